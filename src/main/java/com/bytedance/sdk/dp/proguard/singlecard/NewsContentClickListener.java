/*
 * Handles taps on a filled news-style card (mode 1) by routing them through VoiceAspect's around
 * advice, so onClickBody runs only when that advice proceeds the linked closure. The static
 * join-point part is built once when the class loads and reused for every click. onClick packs
 * listener, view and join point into a three-slot array that NewsContentClickListener$ClickClosure
 * reads back by index. The body starts playback, reports the click through the card's reporter,
 * and passes the item's group id to the host listener.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class NewsContentClickListener implements View.OnClickListener {

    final DPVideoSingleCardView cardView;

    NewsContentClickListener(DPVideoSingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override public void onClick(View v) {
        // Runs onClickBody through the around advice
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // Slot order 0 listener, 1 view, 2 join point must match the casts in
        // NewsContentClickListener$ClickClosure.run.
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = v;
        state[2] = joinPoint;
        VoiceAspect voiceAspect = VoiceAspect.instance();
        AroundClosure ac = new NewsContentClickListener$ClickClosure(state);
        ProceedingJoinPoint closureJoinPoint = ac.linkClosureAndJoinPoint(69648);
        voiceAspect.aroundAdvice(closureJoinPoint);
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DPVideoSingleCardView.java", NewsContentClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.bytedance.sdk.dp.proguard.al.b$2", "android" +
                        ".view" + ".View", "arg0", "", "void"), 197);
    }

    static final void onClickBody(NewsContentClickListener listener, View view, JoinPoint
            joinPoint) {
        listener.cardView.startPlay();
        if (listener.cardView.reporter != null) {
            listener.cardView.reporter.reportClick(listener.cardView.params.mScene);
        }

        // The host callback gets a map with only the group_id key.
        if (listener.cardView.params != null && listener.cardView.params.mListener != null) {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("group_id", listener.cardView.data.getGroupId());
            listener.cardView.params.mListener.onDPClick(extraMap);
        }
    }
}
