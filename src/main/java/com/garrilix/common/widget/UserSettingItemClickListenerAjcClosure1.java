/*
 * Keeps the listener, view and join point from UserSettingItemClickListener.onClick in its state
 * array, in that order. run casts them back from that state, ignoring its own argument, calls
 * handleClick and returns null.
 */
package com.garrilix.common.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserSettingItemClickListenerAjcClosure1  extends AroundClosure { public UserSettingItemClickListenerAjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; UserSettingItemClickListener.handleClick((UserSettingItemClickListener) state[0],(View) state[1],(JoinPoint) state[2]); return null; } }
