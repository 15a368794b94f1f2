/*
 * Replays the item on click. It reports a replay with value 1 for the presenter's ad template,
 * increments the replay count, resets the player, plays and refreshes the view. onClick passes the
 * body to VoiceAspect's around advice as a closure over itself, the view and a join point.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class ReplayClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Built once by the static initializer and shared by every click.
   */
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  ReplayClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", ReplayClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$13", "android.view.View", "arg0", "", "void"), 669);
  }

  static final void onClick_aroundBody0(ReplayClickListener listener, View view, JoinPoint joinPoint) {
    // The report is sent before the counter changes and before playback restarts.
    AdReporter.getInstance().reportReplay(listener.presenter.mAdTemplate, 1);
    // Rises by one per click, for example from 0 to 1 on the first replay; nothing here caps it.
    ++listener.presenter.mReplayCount;
    // The player is reset before play() so the replay starts on the reset player.
    listener.presenter.resetPlayer();
    listener.presenter.play();
    listener.presenter.refreshView();
  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new ReplayClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
