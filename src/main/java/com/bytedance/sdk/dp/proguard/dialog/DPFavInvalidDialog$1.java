/*
 * Click listener shared by the dialog's background and cancel views. Each click builds a join
 * point and packs the listener, view and join point into a closure. It hands that closure to
 * VoiceAspect's around advice instead of running the body directly, so the dialog is dismissed
 * only when the advice proceeds through the closure.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class DPFavInvalidDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DPFavInvalidDialog dialog;

    static {
        preClinit();
    }

    DPFavInvalidDialog$1(DPFavInvalidDialog dialog) {
        this.dialog = dialog;
    }

    private static void preClinit() {
        Factory fac = new Factory("DPFavInvalidDialog.java", DPFavInvalidDialog$1.class);
        // Built once when the class loads; every click reuses this static descriptor to make its
        // join point.
        clickJoinPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ag.a$1", "android.view.View", "arg0", "", "void"), 45);
    }

    static final void onClickAroundBody(DPFavInvalidDialog$1 callbacks, View view, JoinPoint jpt) {
        callbacks.dialog.dismiss();
    }

    public void onClick(View v) {
        JoinPoint jpt = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] state = new Object[]{this, v, jpt};
        DPFavInvalidDialog$1$AjcClosure1 linkClosure = new DPFavInvalidDialog$1$AjcClosure1(state);
        aspect.aroundAdvice(linkClosure.linkClosureAndJoinPoint(69648));
    }
}
