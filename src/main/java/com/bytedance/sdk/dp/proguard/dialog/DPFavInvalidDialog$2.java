/*
 * Click listener for the dialog's confirm view, routed through VoiceAspect's around advice in the
 * same way as the cancel listener. onClick wraps the listener, view and join point in a closure,
 * and onClickAroundBody runs only when the advice proceeds.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class DPFavInvalidDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DPFavInvalidDialog dialog;

    static {
        preClinit();
    }

    DPFavInvalidDialog$2(DPFavInvalidDialog dialog) {
        this.dialog = dialog;
    }

    private static void preClinit() {
        Factory fac = new Factory("DPFavInvalidDialog.java", DPFavInvalidDialog$2.class);
        clickJoinPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ag.a$2", "android.view.View", "arg0", "", "void"), 58);
    }

    static final void onClickAroundBody(DPFavInvalidDialog$2 callbacks, View view, JoinPoint jpt) {
        // The callback is read before dismiss because the dialog's dismiss clears it, so swapping
        // the two steps would drop the notification. A null callback just closes the dialog.
        if (callbacks.dialog.callback != null) {
            callbacks.dialog.callback.onClick(view);
        }
        callbacks.dialog.dismiss();
    }

    public void onClick(View v) {
        JoinPoint jpt = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] state = new Object[]{this, v, jpt};
        DPFavInvalidDialog$2$AjcClosure1 linkClosure = new DPFavInvalidDialog$2$AjcClosure1(state);
        aspect.aroundAdvice(linkClosure.linkClosureAndJoinPoint(69648));
    }
}
