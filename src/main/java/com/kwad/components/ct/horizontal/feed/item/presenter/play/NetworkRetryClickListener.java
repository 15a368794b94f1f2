/*
 * Retries playback on click if the device has a network connection, and otherwise only shows the
 * no-network toast. onClick passes the body to VoiceAspect's around advice as a closure over
 * itself, the view and a join point. The closure's run calls onClick_aroundBody0.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class NetworkRetryClickListener implements View.OnClickListener {

  /**
   * Built once by the static initializer and shared by every click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  NetworkRetryClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", NetworkRetryClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$2", "android.view.View", "arg0", "", "void"), 747);
  }

  static final void onClick_aroundBody0(NetworkRetryClickListener listener, View view, JoinPoint joinPoint) {
    if (NetworkUtils.isNetworkConnected(listener.presenter.getContext())) {
      // The player is reset before play() is called, so playback starts on the reset player.
      listener.presenter.resetPlayer();
      listener.presenter.play();
    } else {
      // With no connection the player is left untouched and no retry happens.
      ToastUtils.showNoNetworkToast(listener.presenter.getContext());
    }

  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new NetworkRetryClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
