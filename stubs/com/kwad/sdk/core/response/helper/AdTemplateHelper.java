// Stand-in for the ad/content SDK internal AdTemplateHelper (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Reads a template: an ad when it carries AdInfo. */
public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static boolean isAd(AdTemplate template) {
        return template != null && template.adInfoList != null && !template.adInfoList.isEmpty();
    }

    public static AdInfo getAdInfo(AdTemplate template) {
        return isAd(template) ? template.adInfoList.get(0) : new AdInfo();
    }

    public static long getPhotoId(AdTemplate template) {
        if (template instanceof CtAdTemplate && ((CtAdTemplate) template).photoInfo != null) {
            return ((CtAdTemplate) template).photoInfo.baseInfo.photoId;
        }
        return 0;
    }

    public static String getBackgroundUrl(AdTemplate template) {
        if (template instanceof CtAdTemplate && ((CtAdTemplate) template).photoInfo != null) {
            return ((CtAdTemplate) template).photoInfo.coverInfo.coverUrl;
        }
        return null;
    }
}
