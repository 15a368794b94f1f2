// Stand-in for the ad/content SDK internal PhotoInfoHelper (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.response.model.tube.TubeEpisode;

public class PhotoInfoHelper {

    public static long getPhotoId(CtPhotoInfo info) {
        return info == null ? 0 : info.baseInfo.photoId;
    }

    public static long getPlayCount(CtPhotoInfo info) {
        return info == null ? 0 : info.baseInfo.playCount;
    }

    public static long getPublishTime(CtPhotoInfo info) {
        return info == null ? 0 : info.baseInfo.publishTime;
    }

    public static long getDuration(CtPhotoInfo info) {
        return info == null ? 0 : info.baseInfo.duration;
    }

    public static boolean hasTubeEpisode(CtPhotoInfo info) {
        return info != null && info.tubeEpisode != null && info.tubeEpisode.tubeInfo != null;
    }

    public static TubeEpisode getTubeEpisode(CtPhotoInfo info) {
        return info == null ? null : info.tubeEpisode;
    }
}
