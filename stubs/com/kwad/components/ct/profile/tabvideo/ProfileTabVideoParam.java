// Stand-in for the ad/content SDK internal ProfileTabVideoParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo;

import java.io.Serializable;

public class ProfileTabVideoParam implements Serializable {
    public long mEntryScene;
    public long mAuthorId;
    public long mCurrentPhotoId;
    public int mTabId;
    public String mTabName;
    public String mURLPackage;
}
