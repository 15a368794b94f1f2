/*
 * Chooses how to start playback from the current connection. With no network it sets network state
 * 1 and loading state 0, and does not play. If the device is connected but off WiFi, the WiFi tip
 * switch decides: it either sets network state 2 and returns early, or it plays with a data-use
 * toast and a report. On WiFi it marks the play as user-started and plays. Every path except the
 * early return ends in refreshUi. onClick passes the body to VoiceAspect's around advice as a
 * closure.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.components.ct.horizontal.config.HorizontalSwitch;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class NetworkStateClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart ajc$tjp_0;
  final PlayPresenter presenter;

  static {
    ajc$preClinit();
  }

  NetworkStateClickListener(PlayPresenter playPresenter) {
    this.presenter = playPresenter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", NetworkStateClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.feed.item.presenter.play.f$4", "android.view.View", "arg0", "", "void"), 907);
  }

  static final void onClick_aroundBody0(NetworkStateClickListener listener, View view, JoinPoint joinPoint) {
    // 8 is View.GONE; the tip view is hidden before any branch is taken.
    listener.presenter.mNetworkTipView.setVisibility(8);
    if (!NetworkUtils.isNetworkConnected(listener.presenter.getContext())) {
      listener.presenter.setNetworkState(1);
      listener.presenter.setLoadingState(0);
    } else if (!NetworkUtils.isWifiConnected(listener.presenter.getContext())) {
      // This path returns early, so the refreshUi call at the end of the method does not run here.
      if (HorizontalSwitch.isWifiTipEnabled()) {
        listener.presenter.setNetworkState(2);
        listener.presenter.setLoadingState(0);
        // This repeats the hide already done at the top of the method.
        listener.presenter.mNetworkTipView.setVisibility(8);
        return;
      }

      listener.presenter.setNetworkState(0);
      listener.presenter.setLoadingState(0);
      listener.presenter.play();
      // The toast warns that the device is off WiFi and that playback uses mobile data.
      ToastUtils.showToast(listener.presenter.getContext(), "当前处在非WiFi状态下 请注意流量消耗哦~");
      // Sends 1 when the item's play params say auto-play, otherwise 0.
      AdReporter.getInstance().reportWifiTip(listener.presenter.mItemData.mAdTemplate, listener.presenter.mItemData.mPlayParams.mAutoPlay ? 1 : 0);
    } else {
      listener.presenter.setNetworkState(0);
      // Only the WiFi path sets the user-started flag; the non-WiFi play above leaves it as it
      // was.
      listener.presenter.mItemData.mPlayParams.mUserStartedPlay = true;
      listener.presenter.play();
    }

    // Reached from the no-network path, the non-WiFi path with the tip switch off, and the WiFi
    // path.
    listener.presenter.refreshUi();
  }

  @Override
  public final void onClick(View view) {
    // The click body runs through the aspect's around advice.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    VoiceAspect aspect = VoiceAspect.instance();
    Object[] args = new Object[]{this, view, joinPoint};
    aspect.aroundAdvice(new NetworkStateClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
