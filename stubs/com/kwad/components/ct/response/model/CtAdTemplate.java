// Stand-in for the ad/content SDK internal CtAdTemplate (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model;

/** A content-side template: an AdTemplate that may carry a photo. */
public class CtAdTemplate extends com.kwad.sdk.core.response.model.AdTemplate {
    public CtPhotoInfo photoInfo = new CtPhotoInfo();
    public boolean mIsNotNeedAvatarGuider;
}
