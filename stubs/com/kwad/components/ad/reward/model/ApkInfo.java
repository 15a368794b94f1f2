// Stand-in for the ad/content SDK internal ApkInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.model;

import com.kwad.components.ad.reward.card.RewardCardModel;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/** What the reward cards show of an ad, read from its AdInfo. */
public class ApkInfo {
    private AdTemplate adTemplate;
    private String title;
    private String desc;
    private String iconUrl;
    private String actionText;
    private String price;
    private String originPrice;
    private String priceTip;
    private String priceDesc;
    private String followerCount;
    private List<String> followerAvatars;
    private List<String> tags = new ArrayList<>();
    private boolean tagsHidden;
    private int cornerStyle = 1;

    private static ApkInfo from(AdTemplate template) {
        ApkInfo info = new ApkInfo();
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        AdProductInfo product = AdInfoHelper.getProductInfo(adInfo);
        info.adTemplate = template;
        info.title = AdInfoHelper.getAdTitle(adInfo);
        info.desc = AdInfoHelper.getAdDescription(adInfo);
        info.actionText = AdInfoHelper.getActionText(adInfo);
        info.iconUrl = product.getIcon();
        info.price = product.getPrice();
        info.originPrice = product.getOriginPrice();
        info.tags = adInfo.tags;
        return info;
    }

    /** Tags are hidden when disabled or when the ad has none. */
    public static ApkInfo fromModel(RewardCardModel model, boolean tagsEnabled) {
        if (model == null || model.getAdTemplate() == null) {
            return null;
        }
        ApkInfo info = from(model.getAdTemplate());
        info.tagsHidden = !tagsEnabled || info.tags == null || info.tags.isEmpty();
        return info;
    }

    public static ApkInfo fromLiveTemplate(AdTemplate template) {
        ApkInfo info = from(template);
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        info.title = AdInfoHelper.getAuthorName(adInfo);
        info.followerCount = adInfo.liveFollowerCount;
        info.followerAvatars = adInfo.liveFollowerAvatars;
        return info;
    }

    public static ApkInfo fromJinniuTemplate(AdTemplate template) {
        ApkInfo info = from(template);
        AdProductInfo product = AdInfoHelper.getProductInfo(AdTemplateHelper.getAdInfo(template));
        info.title = product.getName() != null ? product.getName() : info.title;
        info.priceTip = product.getVolume();
        info.priceDesc = product.getRating();
        return info;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubscribeDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public String getConvertData() {
        return actionText;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isTagsHidden() {
        return tagsHidden;
    }

    public int getCornerStyle() {
        return cornerStyle;
    }

    public boolean hasFollowers() {
        return followerCount != null && !followerCount.isEmpty();
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public List<String> getFollowerAvatars() {
        return followerAvatars;
    }
}
