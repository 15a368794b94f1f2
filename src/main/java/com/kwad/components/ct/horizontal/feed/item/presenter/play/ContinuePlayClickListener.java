/*
 * Resumes playback when clicked. onClick does not run the body directly: it builds a join point
 * from the shared static part, packs itself, the view and that join point into a closure, and
 * hands the closure to VoiceAspect's around advice. The closure's run then calls
 * onClick_aroundBody0. The body clears the presenter's tips and network tip view, and sets network
 * state 0. It then marks the play as user-started, starts playback and reports the continue event.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class ContinuePlayClickListener implements View.OnClickListener {

  /**
   * Built once by the static initializer and reused for every click's join point.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  ContinuePlayClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", ContinuePlayClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$3", "android.view.View", "arg0", "", "void"), 770);
  }

  static final void onClick_aroundBody0(ContinuePlayClickListener listener, View view, JoinPoint joinPoint) {
    listener.presenter.dismissTips();
    // 8 is View.GONE.
    listener.presenter.mNetworkTipView.setVisibility(8);
    listener.presenter.setNetworkState(0);
    listener.presenter.mItemData.mPlayParams.mUserStartedPlay = true;
    listener.presenter.play();
    // Sends 1 when the item's play params say auto-play, otherwise 0.
    AdReporter.getInstance().reportContinue(listener.presenter.mItemData.mAdTemplate, listener.presenter.mItemData.mPlayParams.mAutoPlay ? 1 : 0);
  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new ContinuePlayClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
