/*
 * Click listener for a DrawHolderAdNative ad that toggles playback and swaps the content overlay.
 * onClick builds an AspectJ join point and an OClosure5AjcClosure1 holding this listener, the view
 * and the point, then hands it to VoiceAspect's aroundClick advice. When that advice runs the
 * closure, onClick_aroundBody0 does the work. The static join-point description ajc$tjp_0 is built
 * once in the class initializer.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class OClosure5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DrawHolderAdNative outer;
    final AdVideoPlayer adPlayer;

    static {
        ajc$preClinit();
    }

    OClosure5(DrawHolderAdNative outer, AdVideoPlayer adPlayer) {
        this.outer = outer;
        this.adPlayer = adPlayer;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DrawHolderAdNative.java", OClosure5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.o$5", "android.view.View",
                "arg0", "", "void"), 363);
    }

    /**
     * Does nothing while clicks are disabled. In overlay mode with playback stopped, the click
     * goes to overlayButton and returns. If that button is null, the method falls through to the
     * content update without toggling. Otherwise a running animation swallows the click, and if
     * none is running playback is toggled.
     */
    static final void onClick_aroundBody0(OClosure5 listener, View v, JoinPoint point) {
        if (!listener.outer.clickEnabled) {
            return;
        }
        if (listener.outer.overlayMode && !listener.outer.controller.isPlaying()) {
            if (listener.outer.overlayButton != null) {
                listener.outer.overlayButton.performClick();
                return;
            }
        } else {
            if (listener.outer.animating) {
                return;
            }
            listener.outer.controller.togglePlay();
        }
        // Any running animation is stopped, then the resulting play state decides the content.
        // Playing hides it. Paused shows it with the show animation, restarts the title marquee
        // and shows the card for this listener's player.
        listener.outer.contentView.clearAnimation();
        if (listener.outer.controller.isPlaying()) {
            listener.outer.contentView.setVisibility(View.GONE);
            listener.outer.hideContent();
        } else {
            listener.outer.contentView.setVisibility(View.VISIBLE);
            listener.outer.contentView.startAnimation(listener.outer.createShowAnimation());
            listener.outer.titleView.startMarquee();
            listener.outer.showCard(listener.adPlayer);
        }
    }

    @Override
    public void onClick(View v) {
        // The body runs only if the aspect's advice runs the closure, so the advice decides
        // whether a click has any effect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundClick(new OClosure5AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
