// Stand-in for the ad/content SDK internal TubeEpisodeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.api.tube;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;

import java.util.List;

public interface TubeEpisodeListener {
    void onEpisodeChanged(List<CtAdTemplate> episodes, TubeEpisode episode);
}
