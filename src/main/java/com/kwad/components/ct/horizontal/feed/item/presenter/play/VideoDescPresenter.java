/*
 * Handles clicks on a feed item's description view. The wrapped click body opens the horizontal
 * detail page, sends a description click report, and notifies the feed's play state listener with
 * the item's position. onCreate finds the view and registers this presenter as its click listener.
 * onBind stores the bound item's template, which is later passed to the detail page.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.components.ct.horizontal.detail.HorizontalDetailLauncher;
import com.kwad.components.ct.horizontal.detail.HorizontalFeedParam;
import com.kwad.components.ct.horizontal.feed.item.mvp.FeedItemData;
import com.kwad.components.ct.horizontal.feed.item.mvp.FeedItemPresenter;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.view.util.SdkViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class VideoDescPresenter extends FeedItemPresenter implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View descView;
    private CtAdTemplate mAdTemplate;

    static {
        // Builds the static join point part once, at class load, before any click can use it in
        // onClick.
        ajc$preClinit();
    }

    private void openDetailPage() {
        HorizontalFeedParam param = new HorizontalFeedParam();
        param.mScene = ((FeedItemData) this.mCallerContext).mScene;
        param.mAdTemplate = mAdTemplate;
        // Without a play helper, the enter position keeps its default; otherwise the detail page
        // starts where the feed player currently is.
        if (((FeedItemData) this.mCallerContext).mVideoPlayHelper != null) {
            param.mEnterPlayPosition = ((FeedItemData) this.mCallerContext).mVideoPlayHelper.mPlayer.getCurrentPosition();
        }
        HorizontalDetailLauncher.launch(getContext(), param);
    }


    private void dispatchDescClick() {
        if (((FeedItemData) this.mCallerContext).mFeedContext.mPlayStateListener != null) {
            ((FeedItemData) this.mCallerContext).mFeedContext.mPlayStateListener.onDescClicked(((FeedItemData) this.mCallerContext).mCurrentPosition);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", VideoDescPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.c",
                        "android.view.View", "arg0", "", "void"), 39);
    }

    static final void onClick_aroundBody0(VideoDescPresenter presenter, View v, JoinPoint point) {
        // Clicks that the utility marks as ignored end here, with no page, report or callback.
        if (SdkViewUtils.shouldIgnoreClick()) {
            return;
        }
        // Only the description view triggers the action; the detail page opens before the report
        // and the listener call.
        if (v == presenter.descView) {
            presenter.openDetailPage();
            AdReporter.getInstance().reportDescClick(((FeedItemData) presenter.mCallerContext).mModel, ((FeedItemData) presenter.mCallerContext).mFeedContext.mAutoPlay ? 1 : 0);
            presenter.dispatchDescClick();
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        mAdTemplate = ((FeedItemData) this.mCallerContext).mModel;
    }

    @Override
    public final void onClick(View v) {
        // The join point records this presenter as both this and target, with the clicked view as
        // its argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        // the click body runs through the aspect's around advice
        VoiceAspect.aspectOf().aroundClick(
                new VideoDescPresenter$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        descView = findViewById(R.id.ksad_horizontal_video_desc_view);
        descView.setOnClickListener(this);
    }
}
