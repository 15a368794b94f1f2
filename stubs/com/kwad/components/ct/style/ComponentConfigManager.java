// Stand-in for the ad/content SDK internal ComponentConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

public class ComponentConfigManager {
}
