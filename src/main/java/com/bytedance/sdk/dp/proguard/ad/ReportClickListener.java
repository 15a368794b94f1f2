/*
 * Opens a feedback dialog when the report control of a DPDrawFragment is clicked. The click goes
 * through VoiceAspect's around advice, which receives a ReportClickListener$AjcClosure1 that calls
 * onClickBody.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.feedback.FeedbackDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class ReportClickListener implements View.OnClickListener {

    final DPDrawFragment fragment;

    /**
     * Created once at class load and reused for each click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("DPDrawFragment.java", ReportClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.d$8", "android.view.View", "arg0", "", "void"), 2041);
    }

    ReportClickListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(ReportClickListener reportClickListener, View v, JoinPoint jp){
        // None of the arguments are read, so each click shows a newly created FeedbackDialog.
        new FeedbackDialog().show();
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, v, jp};
        // The closure carries the listener, view and join point, so the advice can run the body
        // later.
        aspect.aroundAdvice(new ReportClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));

    }
    
}
