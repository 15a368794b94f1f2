// Stand-in for the ad/content SDK internal TubePanelTabParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel;

import com.kwad.components.ct.response.model.tube.TubeEpisode;

import java.io.Serializable;

public class TubePanelTabParam implements Serializable {
    public TubeEpisode mTubeEpisode;
}
