/*
 * Drives the related-videos toolbar button on a detail page. When the page attaches for non-ad
 * content with covers enabled, it takes the first related item with a cover, from the cache or
 * from a delayed list refresh, and shows that cover in place of the look-related label. A click
 * shows a toast for ads. When a cover is cached and the panel is not forced, a click refreshes the
 * list and opens the detail of the first item with a cover; otherwise it opens the related panel.
 * The shared pageListener and the autoShowPending flag decide which of those two outcomes a
 * finished load produces. onCreate must run before onBind, because onBind and the listeners use
 * the views it finds.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.components.core.page.PageAttachListener;
import com.kwad.components.core.page.PageAttachListenerAdapter;
import com.kwad.components.ct.detail.RelatedCoverCache;
import com.kwad.components.ct.detail.config.DetailConfig;
import com.kwad.components.ct.detail.photo.related.RelatedVideoPageList;
import com.kwad.components.ct.detail.photo.related.RelatedVideoPanel;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.config.HomeConfigManager;
import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoLauncher;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.glide.load.resource.bitmap.t;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.ui.view.SdkViewUtils;
import com.kwad.sdk.utils.ToastUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class RelatedButtonPresenter extends ToolbarItemPresenter<View> {

    private CtAdTemplate mAdTemplate;
    private @Nullable
    ViewStub relatedPanelStub;
    private ImageView coverImageView;
    private View lookLayout;
    private View coverLayout;
    private TextView lookRelatedText;

    /**
     * Inflated from the stub the first time the panel opens; stays null until then, which is why
     * onUnbind checks it.
     */
    private RelatedVideoPanel relatedVideoPanel;

    /**
     * The current related page list; each refresh releases it and replaces it with a new one, and
     * it stays null until the first refresh.
     */
    private RelatedVideoPageList relatedVideoPresenter;

    private final int relatedButtonLayoutId;

    /**
     * Set only by the delayed fetch task, so the next finished load shows the cover instead of
     * opening a detail page; cleared after that one use.
     */
    private boolean autoShowPending;
    /**
     * Length in milliseconds of every scale-and-alpha animation in animateView.
     */
    private int duration = 260;
    /**
     * Posted on the main-thread handler by loadRelatedTemplate and removed on page detach, so a
     * fetch does not start after the page has left.
     */
    private Runnable delayedFetchTask;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once by createLoadListener and moved from the old list to the new one on each refresh.
     */
    private PageListObserver pageListener;
    /**
     * Added to the caller context's page listeners in onBind and removed in onUnbind.
     */
    private PageAttachListener lifecycleListener = new PageAttachListenerAdapter() {
        @Override
        public final void onPageAttached() {
            super.onPageAttached();
            // The config title replaces the layout's label text only when it is non-empty.
            if (!TextUtils.isEmpty(DetailConfig.getRelatedTitle())) {
                lookRelatedText.setText(DetailConfig.getRelatedTitle());
            }
            if (!AdTemplateHelper.isAd(callerContext.mAdTemplate) && HomeConfigManager.isRelatedCoverEnabled()) {
                loadRelatedTemplate();
            }
        }

        @Override
        public final void onPageDetached() {
            super.onPageDetached();
            // Returns the button to label-only and stops any pending or running related load for
            // this page.
            updateVisibility(false, true);
            mHandler.removeCallbacks(delayedFetchTask);
            if (relatedVideoPresenter != null) {
                relatedVideoPresenter.release();
                relatedVideoPresenter.unregisterObserver(pageListener);
            }
        }
    };
    private SlidePlayViewPager slidePlayViewPager;

    public RelatedButtonPresenter() {
        relatedButtonLayoutId = R.layout.ksad_content_photo_related_bottom_button;
    }

    /**
     * Exactly one branch runs: the toast for ads, list refresh then detail open when a cover is
     * cached and the panel is not forced, or the related panel. The click is reported in every
     * case.
     */
    static final void onClickBody(RelatedButtonPresenter relatedButtonPresenter, View view, JoinPoint joinPoint) {
        if (AdTemplateHelper.isAd(relatedButtonPresenter.callerContext.mAdTemplate)) {
            ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.ksad_ad_function_disable));
        } else if (RelatedCoverCache.getInstance().get(AdTemplateHelper.getPhotoId(relatedButtonPresenter.mAdTemplate)) != null
                && !HomeConfigManager.isRelatedPanelForced()) {
            relatedButtonPresenter.refreshRelatedList();
        } else {
            relatedButtonPresenter.showRelatedPanel();
        }
        relatedButtonPresenter.reportButtonClick();
    }

    /**
     * Returns the first item with a non-empty cover URL, or null for an empty list or when no item
     * has one.
     */
    private static CtAdTemplate findFirstCoverTemplate(List<CtAdTemplate> list) {
        for (CtAdTemplate ctAdTemplate : list) {
            if (!TextUtils.isEmpty(ctAdTemplate.photoInfo.coverInfo.coverUrl)) {
                return ctAdTemplate;
            }
        }
        return null;
    }

    private void reportButtonClick() {
        // Reports 2 when the cover is showing (0 is View.VISIBLE) and 1 when only the label is.
        int i = (coverLayout.getVisibility() == 0) ? 2 : 1;
        AdReporter.getInstance().reportRelatedButtonClick(mAdTemplate, i);
    }

    private void showRelatedPanel() {
        // The stub comes from onCreate's lookup; without it the panel cannot be opened.
        if (relatedPanelStub == null) {
            return;
        }
        LinearLayout linearLayout = relatedVideoPanel;
        // Does nothing while the panel is already visible, so repeated clicks don't show it again.
        if (linearLayout == null || linearLayout.getVisibility() != View.VISIBLE) {
            // A ViewStub leaves its parent once inflated, so only the first call inflates; later
            // calls find the existing panel by id.
            if (relatedPanelStub.getParent() != null) {
                relatedVideoPanel = (RelatedVideoPanel) relatedPanelStub.inflate();
            }
            relatedVideoPanel = (RelatedVideoPanel) findViewById(R.id.ksad_related_panel);
            // The panel's show and hide callbacks toggle page swiping and the caller context's
            // overlayShowing flag together.
            relatedVideoPanel.setRelatedPanelListener(new RelatedVideoPanel.RelatedPanelListener() {
                @Override // com.kwad.components.ct.detail.photo.related.RelatedVideoPanel.RelatedPanelListener
                public final void onPanelShow() {
                    slidePlayViewPager.setEnabled(false);
                    callerContext.overlayShowing = true;
                }

                @Override // com.kwad.components.ct.detail.photo.related.RelatedVideoPanel.RelatedPanelListener
                public final void onPanelHide() {
                    slidePlayViewPager.setEnabled(true);
                    callerContext.overlayShowing = false;
                }
            });
            callerContext.panels.add(relatedVideoPanel);
            relatedVideoPanel.show(callerContext.fragment, callerContext.mAdTemplate);
            // Swiping is turned off right away, not only once onPanelShow fires.
            slidePlayViewPager.setEnabled(false);
        }
    }

    private PageListObserver createLoadListener() {
        return new SimplePageListObserver() {
            @Override // com.kwad.sdk.lib.pagelist.PageListObserver
            public final void onFinishLoading(boolean firstPage, boolean fromCache) {
                // Both branches use the first item with a cover from the list that just finished
                // loading.
                CtAdTemplate findFirstCoverTemplate = findFirstCoverTemplate(relatedVideoPresenter.getItems());
                if (autoShowPending) {
                    // The cached value may be null when no item has a cover; bindCoverAndShow then
                    // shows nothing.
                    RelatedCoverCache.getInstance().put(AdTemplateHelper.getPhotoId(mAdTemplate), findFirstCoverTemplate);
                    bindCoverAndShow(findFirstCoverTemplate, true);
                    autoShowPending = false;
                    return;
                }
                // A load started by a click opens that item's detail page; openRelatedDetail
                // ignores null.
                openRelatedDetail(findFirstCoverTemplate);
            }
        };
    }

    private void loadRelatedTemplate() {
        // The cache is keyed by the current item's photo id, so a page seen before skips the
        // delayed fetch.
        CtAdTemplate cachedTemplate = RelatedCoverCache.getInstance().get(AdTemplateHelper.getPhotoId(mAdTemplate));
        if (cachedTemplate == null) {
            this.delayedFetchTask = new Runnable() {
                @Override
                public final void run() {
                    autoShowPending = true;
                    refreshRelatedList();
                }
            };
            // The fetch waits for the configured delay, which gives onPageDetached a window to
            // cancel it.
            mHandler.postDelayed(this.delayedFetchTask, HomeConfigManager.getRelatedCoverDelay());
            return;
        }
        // Cache hit: the cover is shown immediately without animation.
        bindCoverAndShow(cachedTemplate, false);
    }

    private void refreshRelatedList() {
        PageList pageList = relatedVideoPresenter;
        // The old list is released and unhooked from pageListener first, so a late result from it
        // cannot reach the shared observer.
        if (pageList != null) {
            pageList.release();
            relatedVideoPresenter.unregisterObserver(pageListener);
        }
        relatedVideoPresenter = new RelatedVideoPageList(callerContext.mAdTemplate);
        if (pageListener == null) {
            pageListener = createLoadListener();
        }
        relatedVideoPresenter.registerObserver(pageListener);
        // The result arrives through pageListener.onFinishLoading, which reads autoShowPending.
        relatedVideoPresenter.refresh();
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Marks in the caller context that this page has a related button.
        callerContext.hasRelatedButton = true;
        slidePlayViewPager = callerContext.viewPager;
        mAdTemplate = callerContext.mAdTemplate;
        // Starts with the label visible and the cover hidden; this needs the views from onCreate.
        updateVisibility(false, true);
        callerContext.pageAttachListeners.add(lifecycleListener);
    }

    @Override
    public final void onClick(View view) {
        // Builds the join point from the static part made in initJoinPoints, then hands the packed
        // arguments to the aspect's around advice.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The click body runs inside the aspect's around advice
        aspect.aroundOnClick(new RelatedButtonPresenter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        relatedPanelStub = (ViewStub) findViewById(R.id.ksad_related_panel_view_stub);
        coverImageView = (ImageView) findViewById(R.id.ksad_photo_related_cover);
        lookLayout = findViewById(R.id.ksad_photo_related_look_layout);
        coverLayout = findViewById(R.id.ksad_photo_related_cover_layout);
        lookRelatedText = (TextView) findViewById(R.id.ksad_title_look_related);
        // Clicks on the toolbar item go to onClick.
        item.setOnClickListener(this);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // The panel exists only if it was opened at least once; it is removed from the shared
        // panel list, hidden and released.
        if (relatedVideoPanel != null) {
            callerContext.panels.remove(relatedVideoPanel);
            relatedVideoPanel.setVisibility(View.GONE);
            relatedVideoPanel.release();
        }
        // Swiping is re-enabled even when the panel never opened, so unbinding never leaves the
        // pager disabled.
        slidePlayViewPager.setEnabled(true);
        updateVisibility(false, true);
        callerContext.pageAttachListeners.remove(lifecycleListener);
    }

    @Override
    public final View createView() {
        // Inflates the button layout chosen in the constructor without attaching it; attaching is
        // left to the toolbar container.
        return SdkViewUtils.inflate(toolbarContainer, relatedButtonLayoutId, false);
    }

    private void openRelatedDetail(CtAdTemplate ctAdTemplate) {
        // A null template, such as from a list with no covers, opens nothing.
        if (ctAdTemplate != null) {
            RelatedVideoDetailParam relatedVideoDetailParam = new RelatedVideoDetailParam();
            SceneImpl sceneImpl = ctAdTemplate.mAdScene;
            if (sceneImpl != null) {
                // The entry scene is copied only when the template carries a scene.
                relatedVideoDetailParam.mEntryScene = sceneImpl.entryScene;
            }
            relatedVideoDetailParam.mSourcePhotoId = String.valueOf(AdTemplateHelper.getPhotoId(ctAdTemplate));
            // Launches the related detail with request code 1000, using the chosen item's photo id
            // as the source id.
            RelatedVideoLauncher.launch(callerContext.fragment, 1000, relatedVideoDetailParam);
        }
    }

    /**
     * Showing scales and fades from 0 to 1; hiding goes from 1 to 0. Both run together for
     * duration ms (260 by default).
     */
    private void animateView(final View view, final boolean show) {
        if (view == null) {
            return;
        }
        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;
        if (show) {
            scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.0f);
            scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.0f);
        } else {
            scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 0.0f);
            scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 0.0f);
        }
        ObjectAnimator alphaAnimator = show ? ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f) : ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration((long) duration);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                // Whichever view animated, lookLayout ends invisible, so after the cover animates
                // in the label is gone.
                if (lookLayout.getVisibility() != View.INVISIBLE) {
                    lookLayout.setVisibility(View.INVISIBLE);
                }
                // A hidden view is reset to full scale and alpha, so its next show starts from
                // normal values and only its visibility hides it.
                if (!show) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    view.setAlpha(1.0f);
                }
            }
        });
    }

    /**
     * Uses INVISIBLE rather than GONE, so both layouts keep their space and the button size does
     * not change.
     */
    private void updateVisibility(boolean showCover, boolean showLook) {
        int i = View.VISIBLE;
        lookLayout.setVisibility(showLook ? View.VISIBLE : View.INVISIBLE);
        View view = coverLayout;
        if (!showCover) {
            i = View.INVISIBLE;
        }
        view.setVisibility(i);
    }

    private void bindCoverAndShow(CtAdTemplate ctAdTemplate, boolean animate) {
        // A null template or an empty cover URL leaves the button unchanged and reports nothing.
        if (ctAdTemplate != null && !TextUtils.isEmpty(ctAdTemplate.photoInfo.coverInfo.coverUrl)) {
            ((com.kwad.sdk.glide.f) com.kwad.sdk.glide.c_2.h(callerContext.fragment).gn(ctAdTemplate.photoInfo.coverInfo.coverUrl)
                    .a(new t(SdkViewUtils.dip2px(getContext(), 4.0f)))).b(coverImageView);
            // A cover show is reported each time a cover is bound, whether it came from the cache
            // or a fresh load.
            AdReporter.getInstance().reportRelatedCoverShow(mAdTemplate);
            // Animated (after a fresh load): both views are made visible, the cover grows in and
            // the label shrinks out. Not animated: the cover shows and the label is hidden
            // directly.
            if (animate) {
                updateVisibility(true, true);
                animateView(coverLayout, true);
                animateView(lookLayout, false);
                return;
            }
            updateVisibility(true, false);
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs from the static initializer, so the join point's static part exists before any onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", RelatedButtonPresenter.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.e.j", "android.view.View", "arg0", "", "void"), 108);
    }

    /**
     * Has no initializer, so being declared after the static block does not reset the value set
     * there.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
}
