/*
 * Click listener for the history card's title bar, woven with AspectJ so each click passes through
 * VoiceAspect's around advice. The static join point part is built once when the class loads. Each
 * click builds a join point and hands the advice a closure that calls onClickBody, which opens the
 * history page.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class TubeHistoryPresenter$3 implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final TubeHistoryPresenter presenter;

	static {
		initJoinPoints();
	}

	TubeHistoryPresenter$3(TubeHistoryPresenter presenter) {
		this.presenter = presenter;
	}

	private static void initJoinPoints() {
		Factory Factory = new Factory("SourceFile", TubeHistoryPresenter$3.class);
	    ajc$tjp_0 = Factory.makeSJP("method-execution", Factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.channel.home.d.a$3", "android.view.View", "arg0", "", "void"), 157);
	}

	/**
	 * Holds the real click behaviour; the view and join point are not used here.
	 */
	static final void onClickBody(TubeHistoryPresenter$3 listener, View view, JoinPoint joinPoint) {
		listener.presenter.openHistory();
	}

	@Override
	public final void onClick(View view) {
		final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		final VoiceAspect aspect = VoiceAspect.instance();
		Object[] args = new Object[]{this, view, joinPoint};
		aspect.aroundAdvice(new TubeHistoryPresenter$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}
}
