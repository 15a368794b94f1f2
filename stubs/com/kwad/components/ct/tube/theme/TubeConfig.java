// Stand-in for the ad/content SDK internal TubeConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.theme;

/** The tube config under its other name. */
public class TubeConfig extends com.kwad.components.ct.tube.config.TubeConfig {
}
