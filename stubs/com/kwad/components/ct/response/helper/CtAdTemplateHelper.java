// Stand-in for the ad/content SDK internal CtAdTemplateHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;

/** CtAdResponseHelper under its other name. */
public final class CtAdTemplateHelper extends CtAdResponseHelper {
    public static CtPhotoInfo.CoverInfo getCoverInfo(CtAdTemplate template) {
        return getPhotoInfo(template).coverInfo;
    }

    public static String getFallbackCoverUrl(CtAdTemplate template) {
        return com.kwad.sdk.core.response.helper.AdTemplateHelper.getBackgroundUrl(template);
    }

    public static String getPhotoDescription(CtAdTemplate template) {
        return getDescription(template);
    }
}
