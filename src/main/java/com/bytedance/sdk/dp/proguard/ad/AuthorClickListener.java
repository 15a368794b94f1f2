/*
 * Handles clicks on the author area by routing them through VoiceAspect's aroundAdvice, which
 * reaches onClickBody through a closure holding the listener, the clicked view and a join point.
 * The body hides the follow-success layout, reports the author click and opens the author page for
 * the holder's current video.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.host.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.host.core.view.DPDrawFollowSuccLayout;
import com.bytedance.sdk.dp.proguard.author.ActivityParamsBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class AuthorClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by all instances; each click wraps it in a
     * fresh JoinPoint.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    final DrawHolder holder;

    AuthorClickListener(DrawHolder holder) {
        this.holder = holder;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DrawHolder.java", AuthorClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.l$5", "android.view.View", "arg0", "", "void"), 679);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the aspect's around advice.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        // onClickBody runs only if the advice proceeds into the closure, and the array order must
        // match the casts in the closure's run.
        VoiceAspect.instance().aroundAdvice(new AuthorClickListener$AjcClosure1(new Object[]{
            this,
            v,
            point
        }).linkClosureAndJoinPoint(69648));
    }


    /**
     * Expects holder.currentVideo to be non-null, since its author info is read when opening the
     * page.
     */
    static final void onClickBody(AuthorClickListener listener, View v, JoinPoint point) {
        listener.holder.followSuccessLayout.setVisibility(View.GONE);
        listener.holder.bottomLayout.setPadding(0, DPDrawFollowSuccLayout.sTopPadding, 0, 0);
        listener.holder.reporter.reportAuthorClick(listener.holder.category, listener.holder.currentVideo, listener.holder.commonParams);
        ActivityParamsBuilder params = ActivityParamsBuilder.create().setSource(1).setDrawParams(listener.holder.drawParams).setEnterMethod("click_bottom_bar");
        DPAuthor2Activity.open(listener.holder.currentVideo, listener.holder.currentVideo.getAuthorInfo(), listener.holder.enterFrom, listener.holder.authorListener, params, listener.holder.authorCallback);
    }
}
