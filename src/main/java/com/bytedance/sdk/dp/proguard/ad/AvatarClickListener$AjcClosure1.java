/*
 * Lets the aspect run the avatar click's own body. run ignores its args parameter, takes the
 * listener, view and join point from the closure state, calls the static
 * AvatarClickListener.onClickBody, and returns null because the body gives no value.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AvatarClickListener$AjcClosure1 extends AroundClosure {
  public AvatarClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override()
  public Object run(Object[] args) {
    // State holds the listener, view and join point in the order the listener packed them; the
    // casts rely on that order.
    Object[] state = this.state;
    AvatarClickListener.onClickBody((AvatarClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
