/*
 * Handles taps on the empty state of the news-style card by routing them through VoiceAspect's
 * around advice, so onClickBody runs only when that advice proceeds the linked closure. The static
 * join-point part is built once at class load and reused; onClick packs listener, view and join
 * point into a three-slot array that NewsEmptyClickListener$ClickClosure reads back by index.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class NewsEmptyClickListener implements View.OnClickListener {

    final DPVideoSingleCardView cardView;

    NewsEmptyClickListener(DPVideoSingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override public void onClick(View v) {
        // Runs onClickBody through the around advice
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = v;
        state[2] = joinPoint;
        VoiceAspect voiceAspect = VoiceAspect.instance();
        AroundClosure ac = new NewsEmptyClickListener$ClickClosure(state);
        ProceedingJoinPoint closureJoinPoint = ac.linkClosureAndJoinPoint(69648);
        voiceAspect.aroundAdvice(closureJoinPoint);
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DPVideoSingleCardView.java", NewsEmptyClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.bytedance.sdk.dp.proguard.al.b$1", "android" +
                        ".view" + ".View", "arg0", "", "void"), 121);
    }

    static final void onClickBody(NewsEmptyClickListener listener, View view, JoinPoint
            joinPoint) {
        // Only starts playback; startPlay is given the view's current item, which is null in this
        // state, and no host click callback is sent.
        listener.cardView.startPlay();
    }
}
