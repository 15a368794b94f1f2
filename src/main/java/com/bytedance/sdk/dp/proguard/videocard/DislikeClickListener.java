/*
 * Handles clicks on a VideoCardView's dislike control through AspectJ weaving. onClick packs
 * itself, the view and a join point into a DislikeClickClosure and hands that to VoiceAspect's
 * around advice. onClickAroundBody is the click body: it opens the DislikeManager window for the
 * card's activity, anchored on the clicked view.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.bytedance.sdk.dp.host.core.view.dislike.DislikeManager;

import unnamed.VoiceAspect;

class DislikeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final VideoCardView cardView;

    DislikeClickListener(VideoCardView videoCardView) {
        this.cardView = videoCardView;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Runs once at class load from the static block, so each click only builds a dynamic join
     * point from this cached static part.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DPVideoCardView.java", DislikeClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ak.b$11", "android.view.View", "arg0", "", "void"), 412);
    }

    // The click body runs through the aspect's around advice.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VoiceAspect.aspectOf().aroundAdvice(new DislikeClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAroundBody(DislikeClickListener dislikeClickListener, View view, JoinPoint joinPoint) {
        // The card params, their activity and their dislike listener must all be set; otherwise
        // the click does nothing.
        if (dislikeClickListener.cardView.mCardParams == null || dislikeClickListener.cardView.mCardParams.mActivity == null || dislikeClickListener.cardView.mCardParams.mDislikeListener == null) {
            return;
        }
        DislikeManager.getInstance().show(dislikeClickListener.cardView.mCardParams.mActivity, view, new BClosure11x1(dislikeClickListener));
    }
}
