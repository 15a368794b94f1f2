// Stand-in for the ad/content SDK internal TubeEpisodeChooseParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel.choose;

public class TubeEpisodeChooseParam {
}
