// Stand-in for the ad/content SDK internal TubeEpisode (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model.tube;

import java.io.Serializable;

/** One episode of a drama. */
public class TubeEpisode implements Serializable {
    public TubeInfo tubeInfo;
    public int episodeNumber;
    public boolean locked;
}
