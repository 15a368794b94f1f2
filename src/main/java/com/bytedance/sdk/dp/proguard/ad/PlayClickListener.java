/*
 * Handles clicks that open the play page, routing them through VoiceAspect's aroundAdvice, which
 * reaches onClickBody through a closure carrying the listener, view and join point.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class PlayClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    final DrawHolder holder;

    PlayClickListener(DrawHolder holder) {
        this.holder = holder;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DrawHolder.java", PlayClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.l$4", "android.view.View", "arg0", "", "void"), 667);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the aspect's around advice.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        // The array order must match the casts in the closure's run, and the body runs only if the
        // advice proceeds.
        VoiceAspect.instance().aroundAdvice(new PlayClickListener$AjcClosure1(new Object[]{
            this,
            v,
            point
        }).linkClosureAndJoinPoint(69648));
    }


    static final void onClickBody(PlayClickListener listener, View v, JoinPoint point) {
        // Opens the play activity with the current video and category plus the ad code ids, scene,
        // listeners and mDisableLuckView flag from draw params, so drawParams must be non-null.
        DPDrawPlayActivity.open(listener.holder.currentVideo, listener.holder.category, listener.holder.drawParams.mAdCodeId, listener.holder.drawParams.mNativeAdCodeId, listener.holder.drawParams.mScene, listener.holder.drawParams.mListener, listener.holder.drawParams.mAdListener,listener.holder.drawParams.mDisableLuckView);
    }
}
