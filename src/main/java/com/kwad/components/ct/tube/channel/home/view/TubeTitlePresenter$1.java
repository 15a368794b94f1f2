/*
 * Back-button click listener for the channel title bar, woven with AspectJ so every click goes
 * through VoiceAspect's around advice. The static join point part is made once when the class
 * loads. Each click creates a join point and passes the advice a closure whose run calls
 * onClickBody.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class TubeTitlePresenter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TubeTitlePresenter presenter;

    static {
        initJoinPoints();
    }

    TubeTitlePresenter$1(TubeTitlePresenter presenter) {
        this.presenter = presenter;
    }

    private static void initJoinPoints() {
        Factory Factory = new Factory("SourceFile", TubeTitlePresenter$1.class);
        ajc$tjp_0 = Factory.makeSJP("method-execution", Factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.channel.home.d.f$1", "android.view.View", "arg0", "", "void"), 46);
    }

    /**
     * Finishes the hosting activity; when the presenter has no activity, the click does nothing.
     */
    static final void onClickBody(TubeTitlePresenter$1 listener, View view, JoinPoint joinPoint) {
        Activity activity = listener.presenter.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, view, joinPoint};
        aspect.aroundAdvice(new TubeTitlePresenter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
