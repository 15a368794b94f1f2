// Stand-in for the ad/content SDK internal KSTubeParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube;

import java.io.Serializable;

/** The host's settings for the drama pages. */
public class KSTubeParam implements Serializable {
    public String userId;
    public String userName;
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
    public boolean hideDetailBottomTitle;
    public boolean hideDetailBottomDesc;
    public boolean showTitleBar = true;
}
