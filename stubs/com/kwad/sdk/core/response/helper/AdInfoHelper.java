// Stand-in for the ad/content SDK internal AdInfoHelper (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Reads an ad's texts and state. */
public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    public static AdProductInfo getProductInfo(AdInfo info) {
        return info.productInfo != null ? info.productInfo : new AdProductInfo();
    }

    public static String getAdTitle(AdInfo info) {
        return info.adTitle;
    }

    public static String getActionText(AdInfo info) {
        return info.actionText;
    }

    public static String getAdDescription(AdInfo info) {
        return info.adDescription;
    }

    public static String getAuthorName(AdInfo info) {
        return info.authorName;
    }

    public static int getLiveStyle(AdInfo info) {
        return info.liveStyle;
    }

    public static boolean isLiveOrigin(AdInfo info) {
        return info.liveOrigin;
    }

    public static boolean isDownloadAd(AdInfo info) {
        return info.downloadAd;
    }

    public static boolean hasDetail(AdTemplate template) {
        return getDetailText(AdTemplateHelper.getAdInfo(template)) != null;
    }

    public static String getDetailText(AdInfo info) {
        return info.detailText;
    }

    public static String getInstallText(AdTemplate template) {
        return "立即安装";
    }

    public static String getOpenText(AdInfo info) {
        return "立即打开";
    }
}
