// Stand-in for the ad/content SDK internal TubeEpisodeChooseParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel.choose;

import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.KSTubeParam;

import java.io.Serializable;

public class TubeEpisodeChooseParam implements Serializable {
    public KSTubeParam mKSTubeParam;
    public TubeEpisode mPlayingTubeEpisode;
    public int mNextTubeLockEpisodeNum;
}
