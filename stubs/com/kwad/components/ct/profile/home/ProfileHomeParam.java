// Stand-in for the ad/content SDK internal ProfileHomeParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.io.Serializable;

public class ProfileHomeParam implements Serializable {
    public long mEntryScene;
    public long mCurrentPhotoId;
    public CtAdTemplate mAdTemplate;
}
