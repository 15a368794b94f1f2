/*
 * Builds the two ad requests a video card needs and hands them to a new VideoCardLoader. Both load
 * entry points store the params and scene name, then call buildAdRequest, which registers and
 * preloads the card ad and then registers the inner ad. Only after that are the requests passed to
 * the loader. Null params are handled throughout by falling back to empty ids, zero sizes and no
 * listener.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.ad.DrawAdHolder;
import com.bytedance.sdk.dp.proguard.adcore.AdManager;
import com.bytedance.sdk.dp.proguard.adcore.AdRequest;
import com.bytedance.sdk.dp.proguard.common.SceneHelper;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.player.AutoPlayer;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.List;
import java.util.Map;

public final class VideoCardAdLoader {
    private AdRequest cardAdRequest;
    private AdRequest innerAdRequest;

    private DPWidgetVideoCardParams cardParams;
    private VideoCardLoader loader;

    private String sceneName;

    private VideoCardAdLoader() {
    }

    public static VideoCardAdLoader create() {
        return new VideoCardAdLoader();
    }

    /**
     * Requests the inner ad under type 1 with the inner code id. When both the inner and the
     * native ids are set, for example "a" and "b", it requests "b" under type 4 instead. The width
     * is the screen width converted to dp.
     */
    private void loadInnerAd() {
        String innerCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerAdCodeId;
        String nativeCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerNativeAdCodeId;
        int adType = 1;
        // With both code ids set, the native one is requested under type 4
        if (!TextUtils.isEmpty(innerCodeId) && !TextUtils.isEmpty(nativeCodeId)) {
            adType = 4;
            innerCodeId = nativeCodeId;
        }
        int adSlotHashCode = cardParams == null ? 0 : cardParams.hashCode();
        innerAdRequest = AdRequest.obtain(cardParams == null ? "" : cardParams.mScene)
                .codeId(innerCodeId)
                .extra((Map) null)
                .widgetHash(adSlotHashCode)
                .category(sceneName)
                .width(ScreenUtils.px2dp(ScreenUtils.getScreenWidth(InnerManager.getContext())))
                .height(DrawAdHolder.getBottomOffset(0));
        AdManager.getInstance().registerInner(adType,
                innerAdRequest, cardParams == null ? null : cardParams.mAdListener);
    }

    public void loadCard(DPWidgetVideoCardParams cardParams,
                         IDPWidgetFactory.Callback callback, int targetWidth) {
        this.cardParams = cardParams;
        // When SceneHelper resolves the scene to an empty name, the name falls back to
        // "open_sv_daoliu_card".
        sceneName = SceneHelper.resolve(cardParams == null ? "" : cardParams.mScene);
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "open_sv_daoliu_card";
        }
        // This call must run before the loader gets the requests, since it assigns both request
        // fields.
        buildAdRequest(targetWidth);

        VideoCardLoader cardLoader = new VideoCardLoader();
        cardLoader.setParams(cardParams);
        cardLoader.setAdRequests(cardAdRequest, innerAdRequest);
        cardLoader.setCategory(sceneName);
        cardLoader.load(callback, targetWidth);
    }

    public void loadCardWithList(String firstScene,
                                 DPWidgetVideoCardParams cardParams, IDPWidgetFactory.Callback nextPageCallback,
                                 List<VideoItem> items, int targetWidth,
                                 AutoPlayer.AutoPlayListener autoPlayListener) {
        this.cardParams = cardParams;
        // The caller's scene is used as given, with no fallback, and this loader is kept in a
        // field, unlike the local one in loadCard.
        this.sceneName = firstScene;

        buildAdRequest(targetWidth);

        loader = new VideoCardLoader();
        loader.setParams(cardParams);
        loader.setAdRequests(cardAdRequest, innerAdRequest);
        loader.setCategory(sceneName);
        loader.loadWithItems(items, nextPageCallback, targetWidth, autoPlayListener);
    }

    private void buildAdRequest(int targetWidth) {
        String adCodeId = cardParams == null ? "" : cardParams.mVideoCardAdCodeId;
        // The category comes from sceneName, so callers must set it first. Width and height derive
        // from the target width and the card height, which is 0 when there are no params.
        cardAdRequest = AdRequest.obtain(cardParams == null ? "" : cardParams.mScene)
                .codeId(adCodeId)
                .extra((Map) null)
                .category(sceneName)
                .widgetHash(cardParams == null ? 0 : cardParams.hashCode())
                .width(AdCardItem.computeAdWidth(targetWidth, cardParams == null ? 0 : cardParams.mCardHeight))
                .height(AdCardItem.computeAdHeight(targetWidth, cardParams == null ? 0 : cardParams.mCardHeight));
        // The card ad is registered under type 2 and preloaded before the inner ad is set up.
        AdManager.getInstance().register(2,
                cardAdRequest, cardParams == null ? null : cardParams.mAdListener);

        AdManager.getInstance().preload(cardAdRequest, 0);
        loadInnerAd();
    }
}
