// Stand-in for the ad/content SDK internal TubeConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.config;

public class TubeConfig {
}
