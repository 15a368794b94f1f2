// Stand-in for the ad/content SDK internal ThemeViewUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

/** TextStyleHelper under its other name. */
public final class ThemeViewUtils extends TextStyleHelper {
}
