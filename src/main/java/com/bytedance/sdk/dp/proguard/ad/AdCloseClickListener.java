/*
 * Click listener for the close button on the big ad card. onClick wraps the click in an AspectJ
 * join point and hands a closure to VoiceAspect's around advice. The closure's run calls
 * handleClick, which hides the owning holder's big card. The static join point is built once in
 * the static initializer, before any click.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

/* compiled from: DrawNativeExpress2Switcher.java */
class AdCloseClickListener implements View.OnClickListener {

    final DrawVideoAdHolder outer;

    AdCloseClickListener(DrawVideoAdHolder outer) {
        this.outer = outer;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("DrawNativeExpress2Switcher.java", AdCloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.x$1", "android.view.View", "arg0", "", "void"), 69);
    }


    @Override
    public void onClick(View v) {
        final JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        final VoiceAspect aspect = VoiceAspect.instance();
        // The order (this, view, join point) must match the indices that the closure's run casts
        // from.
        final Object[] state = {this, v, joinPoint};
        aspect.aroundAdvice(new AdCloseClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }


    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    static final void handleClick(AdCloseClickListener adapter, View v, JoinPoint joinPoint) {
        // Only the big card is hidden; onProgress posts one delayed show per bind, so it stays
        // hidden until the next bind.
        adapter.outer.bigCardLayout.setVisibility(View.GONE);
    }
}
