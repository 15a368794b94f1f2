/*
 * Click listener that resets the mix holder's ad state and reloads it. onClick wraps the click in
 * an AspectJ join point and hands a closure to VoiceAspect's around advice, and the closure's run
 * calls handleClick. handleClick resets AdEventManager for the holder's context and ad slot, and
 * clears the marquee, card, cache and counter state. It then reloads the player data and calls
 * access$17100 with true, the player and the stored position.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.bytedance.sdk.dp.proguard.adcore.AdEventManager;
import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;

import unnamed.VoiceAspect;

class ResetAndReloadClickListener implements View.OnClickListener {

    final AdVideoPlayer player;

    final DrawHolderAdNativeMix outer;

    final int position;

    ResetAndReloadClickListener(DrawHolderAdNativeMix outer, AdVideoPlayer player, int position) {
        this.outer = outer;
        this.player = player;
        this.position = position;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("DrawHolderAdNativeMix.java", ResetAndReloadClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.p$9", "android.view.View", "arg0", "", "void"), 663);
    }


    @Override
    public void onClick(View v) {
        final JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        final VoiceAspect aspect = VoiceAspect.instance();
        final Object[] state = {this, v, joinPoint};
        aspect.aroundAdvice(new ResetAndReloadClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }


    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    static final void handleClick(ResetAndReloadClickListener adapter, View v, JoinPoint joinPoint) {
        AdEventManager.getInstance().reset(adapter.outer.appContext, adapter.outer.adSlotId);
        // Cleared, so the marquee tip counts as not shown after the reload.
        adapter.outer.marqueeShown = false;
        adapter.outer.expandButton.setVisibility(View.GONE);
        adapter.outer.hideCard();
        adapter.outer.clearCache();
        adapter.outer.resetMarquee();
        adapter.outer.resetCounters();
        // Runs after every reset step, so the reload sees the cleared cache, marquee and counters.
        adapter.outer.loadPlayerData(adapter.player);
        DrawHolderAdNativeMix.access$17100(adapter.outer, true, adapter.player, adapter.position);
    }
}
