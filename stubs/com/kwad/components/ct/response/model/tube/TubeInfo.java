// Stand-in for the ad/content SDK internal TubeInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model.tube;

import java.io.Serializable;

/** A drama ("tube"): name, cover, episode counts and where the user stopped watching. */
public class TubeInfo implements Serializable {
    public long tubeId;
    public String name;
    public String summary;
    public String coverUrl;
    public long viewCount;
    public boolean viewCountHide;
    public int totalEpisodeCount;
    public boolean isFinished;
    public int watchEpisodeNum;
    public long lastWatchTime;
    public int pcursor;
    public boolean mIsShowTitle = true;
}
