// Stand-in for the ad/content SDK internal ThemeManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

public class ThemeManager {
}
