// Stand-in for the ad/content SDK internal HorizontalFeedParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.detail;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.io.Serializable;

public class HorizontalFeedParam implements Serializable {
    public SceneImpl mScene;
    public CtAdTemplate mAdTemplate;
    public long mEnterPlayPosition;
}
