/*
 * Click listener that reveals the marquee tip on a DrawHolderAdNativeMix. onClick wraps the click
 * in an AspectJ join point and hands a closure to VoiceAspect's around advice, and the closure's
 * run calls handleClick. handleClick sets marqueeShown, shows one of two tip views and the tip
 * container, hides the toggle view and turns the marquee on.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class MarqueeShowClickListener implements View.OnClickListener {

    final DrawHolderAdNativeMix outer;

    MarqueeShowClickListener(DrawHolderAdNativeMix outer) {
        this.outer = outer;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("DrawHolderAdNativeMix.java", MarqueeShowClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.p$8", "android.view.View", "arg0", "", "void"), 630);
    }


    @Override
    public void onClick(View v) {
        final JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        final VoiceAspect aspect = VoiceAspect.instance();
        final Object[] state = {this, v, joinPoint};
        aspect.aroundAdvice(new MarqueeShowClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }


    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    static final void handleClick(MarqueeShowClickListener adapter, View v, JoinPoint joinPoint) {
        // Set to true here; ResetAndReloadClickListener sets it back to false.
        adapter.outer.marqueeShown = true;
        // Layout mode 1 uses the primary tip view and every other mode uses the secondary one. The
        // shared tip container is shown in both cases.
        if (adapter.outer.layoutMode == 1) {
            adapter.outer.primaryTipView.setVisibility(View.VISIBLE);
        } else {
            adapter.outer.secondaryTipView.setVisibility(View.VISIBLE);
        }
        adapter.outer.tipContainer.setVisibility(View.VISIBLE);
        adapter.outer.toggleView.setVisibility(View.GONE);
        adapter.outer.marqueeView.setMarqueeVisible(true);
    }
}
