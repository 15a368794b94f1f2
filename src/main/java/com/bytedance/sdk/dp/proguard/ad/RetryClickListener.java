/*
 * Retries loading after a failure in one of three places, chosen by which field the constructor
 * filled. The comment page reloads its web view directly. The feed and video-item cases go through
 * VoiceAspect's around advice, whose closure calls onClickBody, and that then branches on holder.
 * Each path checks the network and shows a no-network toast instead of retrying when it is
 * offline.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.toast.ToastUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

/**
 * The retry of the draw feed (DPDrawFragment), of a draw item's video (DrawHolder) and of the
 * comment reply page (DrawCommentFragment); the constructor used picks which.
 */
class RetryClickListener implements View.OnClickListener {

    /**
     * Set only by the feed constructor. onClickBody reads it whenever holder is null.
     */
    DPDrawFragment fragment;

    /**
     * A non-null holder selects the video-item path, both for the join point in onClick and for
     * the branch in onClickBody.
     */
    DrawHolder holder;
    VideoItem videoItem;

    /**
     * When set, onClick handles the click itself and skips the advice and closure.
     */
    DrawCommentFragment owner;

    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Static part for the DrawHolder case; clickJoinPoint covers the feed case.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        // Both static parts are built once at class load, before any listener instance exists.
        initJoinPoint();
        initJoinPoints();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("DPDrawFragment.java", RetryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.d$17", "android.view.View", "arg0", "", "void"), 714);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DrawHolder.java", RetryClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.l$8", "android.view.View", "arg0", "", "void"), 871);
    }

    RetryClickListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    RetryClickListener(DrawHolder holder, VideoItem videoItem) {
        this.holder = holder;
        this.videoItem = videoItem;
    }

    RetryClickListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    static final void onClickBody(RetryClickListener retryClickListener, View v, JoinPoint jp){
        // Holder is checked before fragment because listeners built with a holder leave fragment
        // null.
        if (retryClickListener.holder != null) {
            onHolderClickBody(retryClickListener, v, jp);
            return;
        }
        // A feed with the user role ignores retry clicks entirely, including the no-network toast.
        if (retryClickListener.fragment.drawParams.mRole == DPRole.USER) {
            return;
        }
        if (NetworkUtils.isActive(InnerManager.getContext())) {
            // Clears the refreshing state before the presenter reloads the feed.
            retryClickListener.fragment.mRefreshHelper.setRefreshing(false);
            // types 19 and 20 reset the feed instead of refreshing it
            if (retryClickListener.fragment.drawType != 19 && retryClickListener.fragment.drawType != 20) {
                ((DrawFeedPresenter) retryClickListener.fragment.feedController).refresh(false);
            } else {
                ((DrawFeedPresenter) retryClickListener.fragment.feedController).reset();
            }
        } else {
            ToastUtils.show(retryClickListener.fragment.getHostActivity(), retryClickListener.fragment.getResources().getString(R.string.ttdp_str_no_network_tip));
        }
    }

    /**
     * Rebuilds the media source and then reloads. It resets the media view, uses the item's main
     * url, falls back to the backup url only when the main one is null, and calls reload(true).
     */
    static final void onHolderClickBody(RetryClickListener listener, View v, JoinPoint point) {

        Context context = InnerManager.getContext();
        if (!NetworkUtils.isActive(context)) {
            com.bytedance.sdk.dp.proguard.helper.ToastUtils.show(context, context.getString(R.string.ttdp_str_no_network_tip));
            return;
        }

        listener.holder.mediaView.reset();
        // An empty but non-null url is still used; only null switches to the backup url.
        if (listener.videoItem.getUrl() != null) {
            listener.holder.mediaView.setUrl(listener.videoItem.getUrl());
        } else {
            listener.holder.mediaView.setUrl(listener.videoItem.getBackupUrl());
        }
        listener.holder.reload(true);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the comment page bypass the aspect, so VoiceAspect's advice never sees them.
        if (owner != null) {
            onCommentClick(v);
            return;
        }
        // Picks the static part that matches the constructor: joinPoint for holder-built
        // listeners, clickJoinPoint for feed listeners.
        JoinPoint jp = Factory.makeJP(holder != null ? joinPoint : clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, v, jp};
        aspect.aroundAdvice(new RetryClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    private void onCommentClick(View v) {
        if (NetworkUtils.isActive(owner.getContext())) {
            // Retries by loading the owner's stored url into its web view again.
            owner.webView.loadUrl(owner.url);

        } else {
            // Uses a different toast helper and string resource than the feed and video-item
            // paths.
            com.bytedance.sdk.dp.proguard.utils.ToastUtils.show(owner.getContext(),
                    owner.getResources().getString(R.string.ttdp_report_no_network_tip));
        }

    }
}
