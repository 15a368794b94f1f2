/*
 * Handles a tap on the reward tip dialog's close button through VoiceAspect's aroundOnClick
 * advice. onClick builds a join point from the static part set at class load and packs it with the
 * listener and view into a DismissClickListenerAjcClosure1. It then passes that closure to the
 * aspect, whose call to run reaches onClick_aroundBody0.
 */
package com.kwad.components.ct.tube.slide.detail.reward;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class DismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RewardTipDialog dialog;

    static {
        ajc$preClinit();
    }

    DismissClickListener(RewardTipDialog rewardTipDialog) {
        this.dialog = rewardTipDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", DismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.slide.detail.reward.a$1",
                        "android.view.View", "arg0", "", "void"), 74);
    }

    static final void onClick_aroundBody0(DismissClickListener clickListener, View view, JoinPoint joinPoint) {
        // Dismisses before calling onClose, so the dialog is already closing when the listener
        // hears of it. There is no fast-click check here, so each accepted tap calls onClose.
        clickListener.dialog.dismiss();
        clickListener.dialog.listener.onClose();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click body runs through VoiceAspect's around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.aspectOf();
        Object[] objArr = {this, view, joinPoint};
        voiceAspect.aroundOnClick(new DismissClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
