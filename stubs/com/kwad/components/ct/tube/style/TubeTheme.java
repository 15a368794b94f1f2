// Stand-in for the ad/content SDK internal TubeTheme (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.style;

public class TubeTheme {
}
