/*
 * Handles a tap on the reward tip dialog's confirm button by passing the click through
 * VoiceAspect's aroundOnClick advice as an AspectJ around closure. onClick builds a join point
 * from the static part prepared at class load and packs listener, view and join point into a
 * ConfirmClickListenerAjcClosure1. When the aspect invokes that closure, onClick_aroundBody0 runs
 * and notifies the dialog's listener, leaving the dialog open.
 */
package com.kwad.components.ct.tube.slide.detail.reward;

import android.view.View;

import com.kwad.sdk.ui.click.ClickChecker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class ConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RewardTipDialog dialog;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick builds a join point from
        // it.
        ajc$preClinit();
    }

    ConfirmClickListener(RewardTipDialog rewardTipDialog) {
        this.dialog = rewardTipDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.slide.detail.reward.a$2",
                        "android.view.View", "arg0", "", "void"), 81);
    }

    static final void onClick_aroundBody0(ConfirmClickListener clickListener, View view, JoinPoint joinPoint) {
        // When ClickChecker reports a fast click, the tap is dropped and onConfirm is not called.
        if (ClickChecker.isFastClick()) {
            return;
        }
        clickListener.dialog.listener.onConfirm();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click body runs through VoiceAspect's around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.aspectOf();
        Object[] objArr = {this, view, joinPoint};
        voiceAspect.aroundOnClick(new ConfirmClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
