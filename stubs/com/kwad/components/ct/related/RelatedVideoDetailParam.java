// Stand-in for the ad/content SDK internal RelatedVideoDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.related;

import java.io.Serializable;

public class RelatedVideoDetailParam implements Serializable {
    public long mEntryScene;
    public String mSourcePhotoId;
}
