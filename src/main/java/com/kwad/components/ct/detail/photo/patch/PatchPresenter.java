/*
 * Shows a small patch ad bar that slides in over a content detail page, and cycles it while the
 * page is visible. When patch ads are enabled for the bound template, a page-visibility listener
 * requests an ad when the page becomes visible and resets all state when it becomes invisible. A
 * WeakHandler drives a message loop: 1234 shows a received ad, 5678 hides it after a delay and
 * schedules 6868, and 6868 requests the next ad, which leads back to 1234. The dismissed and
 * finished flags and the remainingRequests budget stop the loop. Clicks pass through an AspectJ
 * around-advice closure before reaching handleClick.
 */
package com.kwad.components.ct.detail.photo.patch;

import android.animation.ValueAnimator;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.components.core.ad.download.AdClickHandler;
import com.kwad.components.core.ad.download.ApkDownloadHelper;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.PhotoRequestInfo;
import com.kwad.components.core.utils.AdShowReporter;
import com.kwad.components.core.utils.SafeRunnable;
import com.kwad.components.core.utils.ViewAnimatorUtils;
import com.kwad.components.core.visible.PageVisibleListener;
import com.kwad.components.core.visible.SimplePageVisibleListener;
import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.components.ct.home.config.CtHomeConfigHelper;
import com.kwad.components.ct.request.PatchAdRequester;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.core.download.listener.SimpleDownloadListener;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KSApiWebView;
import com.kwad.sdk.display.utils.SdkViewUtils;
import com.kwad.sdk.utils.NetworkUtils2;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.utils.ViewVisibilityUtils;
import com.kwad.sdk.utils.WeakHandler;
import com.kwad.sdk.widget.WrapChildLinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class PatchPresenter extends DetailPresenter implements View.OnClickListener,
        WeakHandler.MessageListener {
    protected CtAdTemplate adTemplate;

    protected FrameLayout webCardContainer;

    protected ViewGroup bottomContainer;

    protected ViewGroup actionBarView;

    protected AdBaseFrameLayout rootContainer;

    @Nullable
    protected PatchCard strongCard;
    protected KSApiWebView actionBarWebCard;

    @Nullable
    protected AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
    @Nullable
    protected CtAdTemplate patchAd;

    /**
     * Set together with patchAd on each successful request and cleared once shown, so
     * showPatchIfReady shows each received ad at most once.
     */
    @Nullable
    protected CtAdTemplate pendingAd;
    /**
     * Registered only from onBind when patch ads are enabled. Visibility starts a request, and
     * invisibility cancels queued messages before reset so no delayed show or request fires for a
     * hidden page.
     */
    private PageVisibleListener attachListener = new SimplePageVisibleListener() {
        @Override
        public void onPageVisible() {
            super.onPageVisible();
            pageVisible = true;
            // 请求广告
            requestAd();
        }

        @Override
        public void onPageInvisible() {
            super.onPageInvisible();
            pageVisible = false;
            // 取消内部的消息
            cancelMessages();
            // 重置一些信息
            reset();
        }
    };

    /**
     * Gates showPatchIfReady, so an ad that arrives while the page is hidden is not shown.
     */
    private boolean pageVisible = false;
    private ImageView patchIcon;
    private TextView patchTitle;
    private View patchMidLine;
    private TextView patchAppStatus;
    private ImageView patchAdMark;
    private ImageView patchCloseBtn;

    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * Set by the close button, an ad click or the card's dismissal. It blocks further requests
     * through isRequestBlocked until reset clears it.
     */
    boolean dismissed = false;
    private boolean finished = false;
    /**
     * Show budget taken from config in onBind and reset. showPatchIfReady decrements it, and
     * requests stop at zero or below.
     */
    private int remainingRequests;
    @Nullable
    private ApkDownloadHelper mApkDownloadHelper;
    @Nullable
    private KsAppDownloadListener downloadListener;
    /**
     * Records whether onBind added attachListener, so onUnbind removes it and cancels messages
     * only in that case.
     */
    private boolean hasListener;
    private WeakHandler handler;
    private ViewStub patchViewStub;
    private Runnable showPatchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs posted on actionBarView, where its width is known. For example, width 600
            // places the bar at -600 and animates it to 0, sliding in from the left.
            final int width = actionBarView.getWidth();

            actionBarView.setTranslationX(-width);
            actionBarView.setVisibility(View.VISIBLE);
            // Cancels any running hide animation so it does not keep moving the bar while the show
            // animation runs.
            clearAnimation();
            // 显示补丁广告
            showAnimator = ViewAnimatorUtils.createTranslationXAnimator(actionBarView, -width, 0);
            showAnimator.start();

            reportAdShow();

            // The bar becomes clickable only after it has been shown.
            actionBarView.setOnClickListener(PatchPresenter.this);
        }
    };

    private Runnable showPatchTask = new SafeRunnable(showPatchRunnable);

    private Runnable hidePatchRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears every pending handler message, including the 6868 request just queued by
            // 5678, but only while a card exists, the patch is not dismissed, the ad is still
            // available and the card is not showing.
            if (!dismissed && strongCard != null && !isAdUnavailable() && !strongCard.isCardShowing()) {
                cancelMessages();
            }
        }
    };

    private Runnable hidePatchTask = new SafeRunnable(hidePatchRunnable);


    /**
     * Lets the web card feed its own dismissal and completion back into the flags that block
     * further requests and mark the ad unavailable.
     */
    private PatchWebCard.CardListener cardListener = new PatchWebCard.CardListener() {
        @Override
        public void onCardDismissed() {
            dismissed = true;
        }

        @Override
        public void onCardFinished() {
            finished = true;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        bottomContainer = (ViewGroup) findViewById(R.id.ksad_bottom_content_container);
        webCardContainer = (FrameLayout) findViewById(R.id.ksad_web_card_container);
        actionBarWebCard = (KSApiWebView) findViewById(R.id.ksad_actionbar_web_card);
        patchViewStub = (ViewStub) findViewById(R.id.ksad_patch_ad_view_stub);
        // The handler calls back into handleMessage through the MessageListener interface.
        handler = new WeakHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actionBarWebCard != null) {
            actionBarWebCard.release();
        }
    }

    @Override
    public void onBind() {
        super.onBind();
        adTemplate = callerContext.mAdTemplate;
        // Refilled on every bind, so each bound template gets a fresh show budget.
        remainingRequests = CtHomeConfigHelper.getPatchAdShowCount();
        if (isPatchEnabled()) {
            hasListener = true;
            callerContext.pageVisibleListeners.add(attachListener);
        } else {
            hasListener = false;
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();

        // Nothing was registered when patch ads were disabled at bind time.
        if (!hasListener) {
            return;
        }

        callerContext.pageVisibleListeners.remove(attachListener);
        cancelMessages();
    }

    /**
     * 取消已有的消息
     */
    protected final void cancelMessages() {
        // A null token removes every queued message and callback of this handler, including the
        // 1234, 5678 and 6868 messages.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 补充卡片是否已经不可用
     */
    protected final boolean isAdUnavailable() {
        // Returns false whenever config says to ignore the check, even if no ad is loaded or the
        // card has finished.
        if (CtHomeConfigHelper.ignorePatchAdCheck()) {
            return false;
        }
        if (finished) {
            return true;
        }

        if (patchAd == null) {
            return true;
        }

        final AdInfo adInfo = AdTemplateHelper.getAdInfo(patchAd);

        if (AdInfoHelper.isDownloadAd(adInfo)) {
            // A download ad counts as unavailable for any status other than 0 or 7. Non-download
            // ads stay available while patchAd is set and the card has not finished.
            return adInfo.status != 0 && adInfo.status != 7;
        }

        return false;
    }

    private KsAppDownloadListener createDownloadListener(final AdInfo adInfo) {
        // Kept in a field so unbindDownload can later detach this exact listener from the helper.
        downloadListener = new SimpleDownloadListener() {

            @Override
            public void onDownloadFailed() {
                if (patchAdInfo != null) {
                    updateTitle(patchAdInfo.weakStyleTitle, "");
                }
            }

            @Override
            public void onDownloadFinished() {
                if (patchAdInfo != null) {
                    updateTitle(patchAdInfo.weakStyleDownloadingTitle, AdInfoHelper.getInstallText(patchAd));
                }
            }

            @Override
            public void onIdle() {
                if (patchAdInfo != null) {
                    updateTitle(patchAdInfo.weakStyleTitle, "");
                }
            }

            @Override
            public void onInstalled() {
                if (patchAdInfo != null) {
                    updateTitle(patchAdInfo.weakStyleDownloadingTitle, AdInfoHelper.getOpenText(adInfo));
                }
            }

            @Override
            public void onPaused(int progress) {
                if (patchAdInfo != null) {
                    // Shows the paused percentage as the status text, for example "继续下载 40%" at
                    // progress 40. updateTitle then narrows the title to fit beside it.
                    updateTitle(patchAdInfo.weakStyleDownloadingTitle, "继续下载 " + progress + "%");
                }
            }

            @Override
            public void onProgressUpdate(int progress) {
                if (patchAdInfo != null) {
                    updateTitle(patchAdInfo.weakStyleDownloadingTitle, "正在下载 " + progress + "%");
                }
            }
        };
        return downloadListener;
    }

    /**
     * 上报广告展示
     */
    protected final void reportAdShow() {
        if (patchAd == null) {
            return;
        }
        AdShowReporter.getInstance().reportShow(patchAd, null, null);
    }

    /**
     * 上报广告点击
     */
    protected final void reportClick() {
        if (patchAd == null) {
            return;
        }
        // Passes the root container's last touch coordinates when the root exists, otherwise null.
        AdReportManager.reportAdClick(patchAd, 51,
                rootContainer == null ? null : rootContainer.getTouchCoords());
    }

    @Override
    public void handleMessage(Message msg) {
        // Show step. resetViews runs first, and it also clears queued messages, so any older hide
        // or request is dropped before the new one is scheduled.
        if (msg.what == 1234) {
            // 重置一些信息
            resetViews();
            // 尝试显示补充卡片
            showPatchIfReady();
            // 显示后，在handler中延时进行消失&再次请求
            if (patchAdInfo == null) {
                return;
            }
            // A missing or non-positive show time falls back to 3500 ms before the hide step.
            long dismissTime = patchAdInfo.weakStyleShowTime;
            if (dismissTime <= 0) {
                dismissTime = 3500L;
            }
            handler.sendEmptyMessageDelayed(5678, dismissTime);
            return;
        }
        if (msg.what == 5678) {
            if (patchAdInfo == null) {
                return;
            }
            postHideCard();

            // Gap before the next request. A value of 1000 ms or less becomes 4000 ms, so 800
            // gives 4000 and 1500 stays 1500.
            long requestDelay = patchAdInfo.strongStyleShowTime;

            if (requestDelay <= 1000L) {
                requestDelay = 4000L;
            }

            handler.sendEmptyMessageDelayed(6868, requestDelay);
            return;
        }

        if (msg.what == 6868) {
            // Request step. A successful result re-enters the show step after 1000 ms unless
            // requests became blocked while the request was in flight.
            sendRequest(new PatchAdRequester.Listener() {
                @Override
                public void onSuccess(long id, CtAdTemplate ctAdTemplate) {
                    if (ctAdTemplate == null) {
                        return;
                    }

                    // The check is repeated here because the ad may have been dismissed or
                    // finished while the request was pending.
                    if (isRequestBlocked()) {
                        return;
                    }

                    patchAd = ctAdTemplate;
                    pendingAd = ctAdTemplate;
                    handler.sendEmptyMessageDelayed(1234, 1000L);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * 请求广告，成功后立即尝试显示
     */
    private void requestAd() {
        sendRequest(new PatchAdRequester.Listener() {
            @Override
            public void onSuccess(long id, CtAdTemplate ctAdTemplate) {
                if (ctAdTemplate == null) {
                    return;
                }

                if (isRequestBlocked()) {
                    return;
                }

                patchAd = ctAdTemplate;
                pendingAd = ctAdTemplate;
                // The first ad after the page becomes visible is shown without delay, unlike the
                // 1000 ms delay in the 6868 path.
                handler.sendEmptyMessage(1234);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void sendRequest(PatchAdRequester.Listener listener) {

        // Skips the network request once the budget is used up or the patch was dismissed or
        // finished.
        if (isRequestBlocked()) {
            return;
        }

        // The request carries the host template's scene and the current photo's id and author id.
        ImpInfo imp = new ImpInfo(adTemplate.mAdScene);
        imp.pageScene = adTemplate.mAdScene.getPageScene();
        imp.subPageScene = 101L;

        CtPhotoInfo clickCurPhoto = CtAdResponseHelper.getPhotoInfo(adTemplate);
        long curGroupId = PhotoInfoHelper.getPhotoId(clickCurPhoto);
        PhotoRequestInfo homePageInfo = new PhotoRequestInfo();
        homePageInfo.photoId = curGroupId;
        homePageInfo.authorId = CtPhotoInfoUtils.getAuthorId(clickCurPhoto);

        PatchAdRequester.request(curGroupId, imp, homePageInfo, listener);
    }

    private boolean isPatchEnabled() {
        return CtPhotoInfoUtils.enablePatchAd(adTemplate);
    }

    /**
     * 显示补充卡片
     */
    private void showPatchIfReady() {

        // All four checks must pass. The page must be visible, requests must not be blocked, and a
        // new ad must be pending and loaded.
        if (!pageVisible) {
            return;
        }

        if (isRequestBlocked()) {
            return;
        }

        if (pendingAd == null) {
            return;
        }

        if (patchAd == null) {
            return;
        }

        // Clearing pendingAd first makes a repeated 1234 message with no new ad return early.
        pendingAd = null;
        patchAd.mIsFromContent = true;
        patchAdInfo = AdStyleHelper.getPatchAdInfo(patchAd);

        // 保证view都可用
        initViews();
        // initViews must run first so the views exist, and bindPatchViews must come before
        // createCardPresenter because it creates the download helper that the card is bound with.
        bindPatchViews();
        strongCard = createCardPresenter();
        postShowPatch();

        // One unit of budget is spent per shown ad. For example, a budget of 2 blocks further
        // requests after the second show.
        remainingRequests -= 1;
    }

    private boolean isRequestBlocked() {
        return remainingRequests <= 0 || finished || dismissed;
    }


    private PatchCard createCardPresenter() {
        return createCard();
    }

    @Nullable
    private PatchCard createCard() {
        // Without a strong-style card URL no card is created, so strongCard stays null and
        // hidePatchRunnable does nothing.
        if (StringUtils.isNullString(patchAdInfo != null ? patchAdInfo.strongStyleCardUrl : null)) {
            return null;
        }

        PatchWebCard cardPresenter = new PatchWebCard();

        cardPresenter.bind(bottomContainer, actionBarView, webCardContainer, actionBarWebCard,
            rootContainer, patchAd, mApkDownloadHelper);
        cardPresenter.create();
        cardPresenter.setCardListener(cardListener);
        return cardPresenter;
    }


    /**
     * 显示补充卡片
     * 需要保证当前view可用时调用
     */
    private void postShowPatch() {
        // Removing first keeps at most one queued show for the bar, so two quick 1234 messages
        // animate it only once.
        actionBarView.removeCallbacks(showPatchTask);
        actionBarView.post(showPatchTask);
    }

    private void postHideCard() {
        // Nothing is posted once the ad is unavailable, so the hide check is skipped for finished
        // or installed ads.
        if (isAdUnavailable()) {
            return;
        }
        webCardContainer.removeCallbacks(hidePatchTask);
        webCardContainer.post(hidePatchTask);
    }

    private void bindPatchViews() {
        if (patchAd == null || patchAdInfo == null) {
            return;
        }
        final AdInfo adInfo = AdTemplateHelper.getAdInfo(patchAd);

        final String weakStyleIcon = patchAdInfo.weakStyleIcon;
        if (StringUtils.isNullString(weakStyleIcon)) {
            patchIcon.setVisibility(View.GONE);
        } else {
            loadImage(patchIcon, weakStyleIcon);
            patchIcon.setVisibility(View.VISIBLE);
        }

        if (AdInfoHelper.isDownloadAd(adInfo)) {
            // Detaches the previous ad's listener before replacing the helper, so old download
            // events cannot rewrite the new title. For download ads the title is set only by the
            // listener callbacks.
            unbindDownload();
            mApkDownloadHelper = new ApkDownloadHelper(patchAd);
            mApkDownloadHelper.addDownloadListener(createDownloadListener(adInfo));
        } else {
            updateTitle(patchAdInfo.weakStyleTitle, "");
        }

        final String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (StringUtils.isNullString(weakStyleAdMark)) {
            patchAdMark.setVisibility(View.GONE);
        } else {
            loadImage(patchAdMark, weakStyleAdMark);
            patchAdMark.setVisibility(View.VISIBLE);
        }

        if (patchAdInfo.weakStyleEnableClose) {
            patchCloseBtn.setOnClickListener(this);
            patchCloseBtn.setVisibility(View.VISIBLE);
        } else {
            patchCloseBtn.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the bar in layout so the posted show task can read a
        // real width.
        actionBarView.setVisibility(View.INVISIBLE);
    }

    /**
     * Static part of the AspectJ method-execution join point for onClick, built once when the
     * class is initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", PatchPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.a.h", "android.view.View",
                        "arg0", "", "void"), 207);
    }

    @Override
    public void onClick(View v) {
        // The click is not handled here. It is packed into a ClickClosure and handed to the
        // aspect's around advice, and handleClick runs only when that closure is run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect instance = VoiceAspect.instance();
        Object[] objArr = {this, v, joinPoint};
        instance.aroundAdvice(new ClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so that ClickClosure can call it with the presenter passed explicitly.
     */
    static final void handleClick(final PatchPresenter presenter, View v, JoinPoint joinPoint) {
        if (v == presenter.patchCloseBtn) {
            presenter.dismissPatch();
            // Set even when dismissPatch returned early because the bar was not visible enough, so
            // requests stop either way. Removing the hide task keeps it from clearing messages
            // afterwards.
            presenter.dismissed = true;
            presenter.webCardContainer.removeCallbacks(presenter.hidePatchTask);

            presenter.reportClose();
        } else if (v == presenter.actionBarView) {
            // The toast does not stop the click, which still goes to the click handler.
            if (!NetworkUtils2.isNetworkConnected(v.getContext())) {
                ToastUtils.showToast(v.getContext(), "网络错误");
            }
            if (presenter.patchAd == null) {
                return;
            }
            AdClickHandler.handleClick(new AdClickHandler.Builder(v.getContext())
                    .setAdTemplate(presenter.patchAd)
                    .setApkDownloadHelper(presenter.mApkDownloadHelper)
                    .setForceClick(true)
                    .setClickCallback(new AdClickHandler.ClickCallback() {
                        @Override
                        public void onAdClicked() {
                            // A successful ad click also ends the cycle, through isRequestBlocked.
                            presenter.dismissed = true;
                            presenter.reportClick();
                        }
                    }));
        }
    }

    private void clearAnimation() {
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }

    /**
     * 取消补充广告，移除
     */
    private void dismissPatch() {
        // Skips the animation and cleanup when the bar fails the visibility check with threshold
        // 50. Otherwise it slides the bar from 0 to -width and removes its click listeners,
        // download listener and queued messages.
        if (!ViewVisibilityUtils.isViewVisible(actionBarView, 50, false)) {
            return;
        }
        int width = actionBarView.getWidth();

        hideAnimator = ViewAnimatorUtils.createTranslationXAnimator(actionBarView, 0, -width);
        hideAnimator.start();

        patchCloseBtn.setOnClickListener(null);
        actionBarView.setOnClickListener(null);
        unbindDownload();
        cancelMessages();
    }

    private void loadImage(ImageView imageView, @Nullable String string) {
        KSImageLoader.loadImage(imageView, string, patchAd);
    }

    private void initViews() {

        // A ViewStub leaves its parent when inflated, so only the first call inflates it and later
        // calls look up the inflated bar by id.
        if (patchViewStub.getParent() != null) {
            actionBarView = (ViewGroup) patchViewStub.inflate();
        } else {
            actionBarView = (ViewGroup) findViewById(R.id.ksad_actionbar_view);
        }

        actionBarView.setVisibility(View.GONE);

        patchIcon = (ImageView) findViewById(R.id.ksad_patch_icon);
        patchTitle = (TextView) findViewById(R.id.ksad_patch_ad_title);
        // Hands the title to the wrap-aware layout when the bar is that type.
        if (actionBarView instanceof WrapChildLinearLayout) {
            ((WrapChildLinearLayout) actionBarView).setWrapChildView(patchTitle);
        }

        patchMidLine = findViewById(R.id.ksad_patch_ad_mid_line);
        patchAppStatus = (TextView) findViewById(R.id.ksad_patch_ad_app_status);
        patchAdMark = (ImageView) findViewById(R.id.ksad_patch_ad_mark);
        patchCloseBtn = (ImageView) findViewById(R.id.ksad_patch_ad_close_btn);
    }

    private void updateTitle(String name, String status) {
        // Horizontal pixel width left for the title. For example, a 1080 px screen at 3 px per dp
        // gives 1080 - 36 - 279 - 48 = 717. An icon, an ad mark and a close button then remove 66,
        // 60 and 60, leaving 531.
        int maxLine = SdkViewUtils.getScreenWidth(getContext()) - SdkViewUtils.dpToPx(getContext(),
                12f) - SdkViewUtils.dpToPx(getContext(), 93f) - SdkViewUtils.dpToPx(getContext(), 8f) * 2;
        if (patchAdInfo != null && !TextUtils.isEmpty(patchAdInfo.weakStyleIcon)) {
            maxLine -= SdkViewUtils.dpToPx(getContext(), 22f);
        }
        if (patchAdInfo != null && !TextUtils.isEmpty(patchAdInfo.weakStyleAdMark)) {
            maxLine -= SdkViewUtils.dpToPx(getContext(), 20f);
        }
        if (patchAdInfo != null && patchAdInfo.weakStyleEnableClose) {
            maxLine -= SdkViewUtils.dpToPx(getContext(), 20f);
        }
        // The status text and mid line show only when both name and status are non-empty.
        // Otherwise both are hidden and the title keeps the full width.
        if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(name)) {
            if (!StringUtils.isNullString(name)) {
                patchAppStatus.setText(status);
                // With the 531 above, 17 dp (51 px) plus a status measured at 120 px leaves 360 px
                // for the title.
                maxLine -= (int) (SdkViewUtils.dpToPx(getContext(), 17f) + patchAppStatus.getPaint()
                        .measureText(status));

                final int textWidth = (int) patchTitle.getPaint().measureText(name);
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) patchMidLine.getLayoutParams();
                // A title wider than the space gets a 4 dp gap before the mid line and wins those
                // 4 dp back, so 360 becomes 372. Otherwise the gap is 8 dp.
                if (textWidth > maxLine) {
                    lp.leftMargin = SdkViewUtils.dpToPx(getContext(), 4f);
                    maxLine += SdkViewUtils.dpToPx(getContext(), 4f);
                } else {
                    lp.leftMargin = SdkViewUtils.dpToPx(getContext(), 8f);
                }
            }
            patchMidLine.setVisibility(View.VISIBLE);
            patchAppStatus.setVisibility(View.VISIBLE);
        } else {
            patchMidLine.setVisibility(View.GONE);
            patchAppStatus.setVisibility(View.GONE);
        }

        patchTitle.setMaxWidth(maxLine);
        patchTitle.setText(name);
    }


    private void reset() {
        // Restores everything that blocks requests, so the next time the page becomes visible it
        // starts a fresh cycle with a full budget.
        dismissed = false;
        finished = false;
        patchAd = null;
        pendingAd = null;
        remainingRequests = CtHomeConfigHelper.getPatchAdShowCount();
        // 重置一些View的信息
        resetViews();
    }

    private void resetViews() {
        if (actionBarView != null) {
            actionBarView.setVisibility(View.GONE);
        }

        // Undoes any horizontal shift of the bottom container, hides the web card container and
        // releases the old card before a new ad is shown.
        bottomContainer.setTranslationX(0f);

        webCardContainer.setVisibility(View.GONE);
        if (strongCard != null) {
            strongCard.release();
            strongCard = null;
        }
        clearAnimation();
        unbindDownload();
        cancelMessages();
    }

    private void unbindDownload() {
        // Removes only the last listener created; the helper itself is kept until bindPatchViews
        // replaces it.
        if (mApkDownloadHelper != null && downloadListener != null) {
            mApkDownloadHelper.removeDownloadListener(downloadListener);
        }
    }

    private void reportClose() {
        if (patchAd == null) {
            return;
        }

        ReportParams params = new ReportParams();
        params.setCloseType(9);
        AdReportManager.reportAdClose(patchAd, params, null);
    }

}
