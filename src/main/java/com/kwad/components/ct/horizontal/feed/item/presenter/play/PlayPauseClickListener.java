/*
 * Toggles playback on click. If the presenter's player is playing, it pauses and shows
 * mPauseIconRes. Otherwise it plays and shows mPlayIconRes. onClick passes the body to
 * VoiceAspect's around advice as a closure over itself, the view and a join point.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class PlayPauseClickListener implements View.OnClickListener {

  /**
   * Built once by the static initializer and shared by every click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  PlayPauseClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", PlayPauseClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$11", "android.view.View", "arg0", "", "void"), 642);
  }

  static final void onClick_aroundBody0(PlayPauseClickListener listener, View view, JoinPoint joinPoint) {
    // The branch is chosen from the player's live isPlaying result, so the toggle follows the
    // player even if playback stopped by some other route.
    if (listener.presenter.mPlayer.isPlaying()) {
      listener.presenter.pause();
      // The icon is swapped only after pause() returns; the other branch likewise sets its icon
      // after play().
      listener.presenter.mPlayPauseView.setImageDrawable(listener.presenter.getContext().getResources().getDrawable(listener.presenter.mPauseIconRes));
    } else {
      listener.presenter.play();
      listener.presenter.mPlayPauseView.setImageDrawable(listener.presenter.getContext().getResources().getDrawable(listener.presenter.mPlayIconRes));
    }

  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new PlayPauseClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
