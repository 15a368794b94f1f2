// Stand-in for the ad/content SDK internal TubeConfigKey (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.theme;

public class TubeConfigKey {
}
