// Stand-in for the ad/content SDK internal RelatedVideoPageList (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.related;

import com.kwad.components.ct.response.model.CtAdResultData;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.pagelist.PageList;

/** The videos related to a photo (the stand-in has no recommendation source: pages come back empty). */
public class RelatedVideoPageList extends PageList<CtAdResultData, CtAdTemplate> {
    public RelatedVideoPageList(CtAdTemplate source) {
    }
}
