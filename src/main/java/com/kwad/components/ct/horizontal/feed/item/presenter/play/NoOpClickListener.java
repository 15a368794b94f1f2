/*
 * Click listener whose body does nothing. onClick still builds a join point and a closure and
 * passes them to VoiceAspect's around advice, so the advice is invoked for each click. Proceeding
 * to onClick_aroundBody0 changes no presenter state.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class NoOpClickListener implements View.OnClickListener {

  /**
   * Built once by the static initializer and shared by every click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  NoOpClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", NoOpClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$12", "android.view.View", "arg0", "", "void"), 657);
  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new NoOpClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }

  /**
   * The body is empty, so a click has no effect beyond whatever the around advice itself does.
   */
  static final void onClick_aroundBody0(NoOpClickListener listener, View view, JoinPoint joinPoint) {
  }
}
