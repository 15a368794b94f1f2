// Stand-in for the ad/content SDK internal CtPhotoInfoUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;

/** PhotoInfoHelper with the photo's author, area, title and drama. */
public final class CtPhotoInfoUtils extends PhotoInfoHelper {
    public static long getAuthorId(CtPhotoInfo info) {
        return info == null ? 0 : info.authorInfo.authorId;
    }

    public static String getPublishArea(CtPhotoInfo info) {
        return info == null ? null : info.baseInfo.publishArea;
    }

    public static String getTitle(CtPhotoInfo info) {
        return info == null ? null : info.baseInfo.title;
    }

    public static boolean isTubeEpisode(CtPhotoInfo info) {
        return hasTubeEpisode(info);
    }

    public static TubeInfo getTubeInfo(CtPhotoInfo info) {
        return hasTubeEpisode(info) ? info.tubeEpisode.tubeInfo : null;
    }

    /** A patch ad goes only over a content photo, not over an ad. */
    public static boolean enablePatchAd(CtAdTemplate template) {
        return template != null && !AdTemplateHelper.isAd(template);
    }
}
