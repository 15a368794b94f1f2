/*
 * Handles dislike clicks for one video card item. Each click goes through VoiceAspect's around
 * advice via DislikeOnClickClosure, whose run method calls onClickAroundBody. The body first
 * offers the click to the host-supplied DPVideoCardDislikeView. If there is none, or it declines,
 * DislikeManager's window is shown instead, and the user's choice comes back through
 * DislikeCallbackForwarder to the same dislikeCallback.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.DPVideoCardDislikeView;
import com.bytedance.sdk.dp.host.core.view.dislike.DislikeManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class DislikeOnClickListener implements View.OnClickListener {
    final DPVideoCardDislikeView.DislikeCallback dislikeCallback;
    /**
     * The layout's built-in dislike button. The fallback window is anchored on this button rather
     * than on the view that was clicked.
     */
    final View dislikeView;
    final VideoCardItem videoCardItem;
    final DPVideoCardDislikeView videoCardDislikeView;

    DislikeOnClickListener(VideoCardItem videoCardItem,
                           DPVideoCardDislikeView videoCardDislikeView,
                           DPVideoCardDislikeView.DislikeCallback dislikeCallback,
                           View dislikeView) {
        this.videoCardItem = videoCardItem;
        this.videoCardDislikeView = videoCardDislikeView;
        this.dislikeCallback = dislikeCallback;
        this.dislikeView = dislikeView;
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
         ajc$preClinit();
    }
    private static void ajc$preClinit() {
        // Built once in the static block, so every click reuses this static part.
        Factory factory = new Factory("VideoCardItemView.java", DislikeOnClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.bytedance.sdk.dp.proguard.ak.i$2",
                "android.view.View",
                "arg0", "", "void"), 100);
    }

    // The click body runs through the aspect's around advice.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VoiceAspect aspectOf = VoiceAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new DislikeOnClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648);
        aspectOf.aroundAdvice(linkClosureAndJoinPoint);
    }

    static final void onClickAroundBody(DislikeOnClickListener dislikeOnClickListener, View view, JoinPoint joinPoint) {
        DPVideoCardDislikeView dPVideoCardDislikeView = dislikeOnClickListener.videoCardDislikeView;
        // A false return from showDislikeWindow counts as not handled, so the fallback path runs.
        if (dPVideoCardDislikeView == null || !dPVideoCardDislikeView.showDislikeWindow(view, dislikeOnClickListener.dislikeCallback)) {
            // cardParams is read from the item at click time, not at construction. Without it or
            // its activity the fallback is skipped and the click does nothing.
            if (dislikeOnClickListener.videoCardItem.cardParams == null || dislikeOnClickListener.videoCardItem.cardParams.mActivity == null) {
                return;
            }
            DislikeManager.getInstance().show(
                    dislikeOnClickListener.videoCardItem.cardParams.mActivity,
                    dislikeOnClickListener.dislikeView,
                    new DislikeCallbackForwarder(dislikeOnClickListener));
        }
    }
}
