// Stand-in for the ad/content SDK internal AdTemplate (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One item the server sends: an ad (adInfoList not empty) or a content photo. */
public class AdTemplate implements Serializable {
    public long posId;
    public int contentType;
    public SceneImpl mAdScene;
    public List<AdInfo> adInfoList = new ArrayList<>();
    public boolean mIsFromContent;
}
