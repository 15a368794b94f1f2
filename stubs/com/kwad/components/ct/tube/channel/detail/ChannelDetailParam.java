// Stand-in for the ad/content SDK internal ChannelDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail;

import com.kwad.components.ct.tube.KSTubeParam;

import java.io.Serializable;

public class ChannelDetailParam implements Serializable {
    public long mEntryScene;
    public KSTubeParam mKSTubeParam;
}
