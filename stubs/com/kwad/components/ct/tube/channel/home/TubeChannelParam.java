// Stand-in for the ad/content SDK internal TubeChannelParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home;

import com.kwad.components.ct.tube.KSTubeParam;

import java.io.Serializable;

public class TubeChannelParam implements Serializable {
    public long mEntryScene;
    public int mPageScene;
    public KSTubeParam mTubeParam;
}
