// Stand-in for the ad/content SDK internal TubeInfoUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.utils;

/** TubeInfoUtils under its other name. */
public final class TubeInfoUtils extends com.kwad.components.ct.tube.util.TubeInfoUtils {
}
