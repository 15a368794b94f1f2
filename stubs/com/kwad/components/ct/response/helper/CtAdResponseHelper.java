// Stand-in for the ad/content SDK internal CtAdResponseHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/** Reads a content template's photo. */
public class CtAdResponseHelper {
    public static CtPhotoInfo getPhotoInfo(CtAdTemplate template) {
        return template == null || template.photoInfo == null ? new CtPhotoInfo() : template.photoInfo;
    }

    public static CtPhotoInfo getCtPhotoInfo(CtAdTemplate template) {
        return getPhotoInfo(template);
    }

    /** The item as the public content page reports it. */
    public static KsContentPage.ContentItem toContentItem(CtAdTemplate template) {
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.id = String.valueOf(getPhotoInfo(template).baseInfo.photoId);
        item.materialType = com.kwad.sdk.core.response.helper.AdTemplateHelper.isAd(template) ? 2 : 1;
        return item;
    }

    public static String getAuthorName(CtAdTemplate template) {
        return getPhotoInfo(template).authorInfo.authorName;
    }

    public static String getDescription(CtAdTemplate template) {
        return getPhotoInfo(template).baseInfo.caption;
    }

    public static String getTitle(CtAdTemplate template) {
        return getPhotoInfo(template).baseInfo.title;
    }

    public static String getCoverUrl(CtAdTemplate template) {
        return getPhotoInfo(template).coverInfo.coverUrl;
    }

    public static long getLikeCount(CtAdTemplate template) {
        return getPhotoInfo(template).baseInfo.likeCount;
    }

    public static long getCommentCount(CtAdTemplate template) {
        return getPhotoInfo(template).baseInfo.commentCount;
    }

    /** The play count as shown: empty when it is not known. */
    public static String getPlayCount(CtAdTemplate template) {
        long count = getPhotoInfo(template).baseInfo.playCount;
        return count > 0 ? com.kwad.sdk.utils.StringUtils.formatCount(count) : "";
    }

    public static boolean isTubeTemplate(CtAdTemplate template) {
        return getPhotoInfo(template).tubeEpisode != null;
    }

    /** Drama episodes show their texts larger. */
    public static float getAuthorNameTextSize(CtAdTemplate template) {
        return isTubeTemplate(template) ? 17f : 15f;
    }

    public static float getDescriptionTextSize(CtAdTemplate template) {
        return isTubeTemplate(template) ? 15f : 14f;
    }

    public static List<AdTemplate> toAdTemplateList(List<CtAdTemplate> templates) {
        return new ArrayList<>(templates);
    }
}
