/*
 * Around-advice closure that holds one network-state click's captured arguments and, when run,
 * passes them to NetworkStateClickListener.onClick_aroundBody0.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkStateClickListener$AjcClosure1 extends AroundClosure {

  public NetworkStateClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state array holds listener, view and join point in that order, as onClick builds it.
    Object[] state = this.state;
    NetworkStateClickListener.onClick_aroundBody0((NetworkStateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
