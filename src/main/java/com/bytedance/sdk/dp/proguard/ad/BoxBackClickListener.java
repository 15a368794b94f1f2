/*
 * Handles the back control of a DPDrawBoxFragment. onClick wraps the click in a closure and passes
 * it to VoiceAspect's around advice, and the closure calls onClickBody. The body looks up the
 * fragment's host page and asks it to handle the box back only when that page is a DPDrawFragment.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.host.core.base.DPHostPage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class BoxBackClickListener implements View.OnClickListener {

    final DPDrawBoxFragment fragment;

    /**
     * Built once in the static initializer and then reused for every click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DPDrawBoxFragment.java", BoxBackClickListener.class);
        // The static part describes an onClick method execution. Factory.makeJP pairs it with this
        // listener and the clicked view on each click.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.c$5", "android.view.View", "arg0", "", "void"), 253);
    }

    BoxBackClickListener(DPDrawBoxFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(BoxBackClickListener boxBackClickListener, View v, JoinPoint jp) {
        DPHostPage hostPage = boxBackClickListener.fragment.getHostPage();
        // When the host page is null or any other page type, the click does nothing.
        if (hostPage instanceof DPDrawFragment) {
            ((DPDrawFragment) hostPage).handleBoxBack();
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, v, jp};
        aspect.aroundAdvice(new BoxBackClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));

    }

}
