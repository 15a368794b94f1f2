/*
 * Click listener that expands a DrawHolderAdNative ad. It marks the ad expanded, shows the chosen
 * layout and the bottom bar, hides expandButton and turns the title marquee on. As in OClosure5,
 * onClick only builds a join point and an OClosure6AjcClosure1, and VoiceAspect's aroundClick
 * advice runs the body.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class OClosure6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DrawHolderAdNative outer;

    static {
        ajc$preClinit();
    }

    OClosure6(DrawHolderAdNative outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DrawHolderAdNative.java", OClosure6.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.o$6", "android.view.View",
                "arg0", "", "void"), 543);
    }

    static final void onClick_aroundBody0(OClosure6 listener, View v, JoinPoint point) {
        listener.outer.expanded = true;
        // layoutMode 1 picks compactLayout, and any other value, such as 0 or 2, picks fullLayout.
        // Only the chosen layout is changed here; the other keeps whatever visibility it had.
        if (listener.outer.layoutMode == 1) {
            listener.outer.compactLayout.setVisibility(View.VISIBLE);
        } else {
            listener.outer.fullLayout.setVisibility(View.VISIBLE);
        }
        listener.outer.bottomBar.setVisibility(View.VISIBLE);
        listener.outer.expandButton.setVisibility(View.GONE);
        listener.outer.titleView.setMarqueeVisible(true);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundClick(new OClosure6AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
