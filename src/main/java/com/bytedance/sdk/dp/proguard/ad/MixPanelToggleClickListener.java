/*
 * Click listener that toggles playback of the mix holder's video and shows or hides the mix panel
 * to match. onClick wraps the click in an AspectJ join point and hands a closure to VoiceAspect's
 * around advice, and the closure's run calls handleClick. The player given at construction is the
 * one bound to the panel when it opens.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;

import unnamed.VoiceAspect;

class MixPanelToggleClickListener implements View.OnClickListener {

    final AdVideoPlayer player;

    final DrawHolderAdNativeMix outer;

    MixPanelToggleClickListener(DrawHolderAdNativeMix outer, AdVideoPlayer player) {
        this.outer = outer;
        this.player = player;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("DrawHolderAdNativeMix.java", MixPanelToggleClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.p$7", "android.view.View", "arg0", "", "void"), 451);
    }


    @Override
    public void onClick(View v) {
        final JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        final VoiceAspect aspect = VoiceAspect.instance();
        final Object[] state = {this, v, joinPoint};
        aspect.aroundAdvice(new MixPanelToggleClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }


    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    static final void handleClick(MixPanelToggleClickListener adapter, View v, JoinPoint joinPoint) {

        // Nothing happens unless the holder's mix panel is enabled.
        if (!adapter.outer.mixPanelEnabled) {
            return;
        }

        // When the panel is shown and the video is paused, the click goes to expandButton and
        // nothing else runs. If expandButton is null, control falls through to the visibility
        // update without toggling playback.
        if (adapter.outer.mixPanelShown && (!adapter.outer.videoPlayer.isPlaying())) {
            if (adapter.outer.expandButton != null) {
                adapter.outer.expandButton.performClick();
                return;
            }
        } else {
            // While switching is set, the click is ignored entirely.
            if (adapter.outer.switching) {
                return;
            }

            adapter.outer.videoPlayer.togglePlay();
        }

        adapter.outer.mixPanelView.clearAnimation();

        // Visibility follows the state after the toggle. Playing hides the panel; paused shows it
        // with the show animation, pauses the marquee and binds the player.
        if (adapter.outer.videoPlayer.isPlaying()) {
            adapter.outer.mixPanelView.setVisibility(View.GONE);
            adapter.outer.hideMixPanel();
        } else {
            adapter.outer.mixPanelView.setVisibility(View.VISIBLE);
            adapter.outer.mixPanelView.startAnimation(adapter.outer.createShowAnimation());
            adapter.outer.marqueeView.pauseMarquee();
            adapter.outer.bindPlayer(adapter.player);
        }
    }
}
