// Stand-in for the ad/content SDK internal EpisodeChoosePanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel.choose;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.ArrayList;
import java.util.List;

/** The episode-choose panel: the episodes it lists. */
public class EpisodeChoosePanel {
    private final List<CtAdTemplate> episodes = new ArrayList<>();

    public List<CtAdTemplate> getEpisodeList() {
        return episodes;
    }
}
