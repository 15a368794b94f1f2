// Stand-in for the ad/content SDK internal ProfileVideoDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.detail;

import java.io.Serializable;

public class ProfileVideoDetailParam implements Serializable {
    public long mEnterScene;
    public long mAuthorId;
    public int mTabId;
    public int mSelectedPosition;
}
