/*
 * Click listener that collapses a DrawHolderAdNative ad and rebuilds its card. It clears expanded,
 * hides overlayButton, clears the card, resets progress, hides details and extras, then binds the
 * card for adPlayer. Finally it calls access$16400 on the outer object with true, the player and
 * index. onClick only builds the join point and an OClosure7AjcClosure1, and VoiceAspect's
 * aroundClick advice runs the body.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class OClosure7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DrawHolderAdNative outer;
    final AdVideoPlayer adPlayer;
    final int index;

    static {
        ajc$preClinit();
    }

    /**
     * The player and index are fixed at construction, so every click rebuilds the card for the ad
     * this listener was created with.
     */
    OClosure7(DrawHolderAdNative outer, AdVideoPlayer adPlayer, int index) {
        this.outer = outer;
        this.adPlayer = adPlayer;
        this.index = index;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DrawHolderAdNative.java", OClosure7.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.o$7", "android.view.View",
                "arg0", "", "void"), 576);
    }

    static final void onClick_aroundBody0(OClosure7 listener, View v, JoinPoint point) {
        // The clearing and hiding steps run before bindCard, so the card is rebound from a cleared
        // state.
        listener.outer.expanded = false;
        listener.outer.overlayButton.setVisibility(View.GONE);
        listener.outer.clearCard();
        listener.outer.resetProgress();
        listener.outer.hideDetails();
        listener.outer.hideExtras();
        listener.outer.bindCard(listener.adPlayer);
        DrawHolderAdNative.access$16400(listener.outer, true, listener.adPlayer, listener.index);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundClick(new OClosure7AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
