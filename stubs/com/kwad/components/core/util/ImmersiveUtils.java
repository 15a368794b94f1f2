// Stand-in for the ad/content SDK internal ImmersiveUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.core.util;

public class ImmersiveUtils {
}
