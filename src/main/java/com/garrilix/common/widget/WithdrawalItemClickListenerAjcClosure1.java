/*
 * Keeps the listener, view and join point from WithdrawalItemClickListener.onClick in its state
 * array, in that order. run casts them back from that state, calls handleClick and returns null.
 */
package com.garrilix.common.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawalItemClickListenerAjcClosure1  extends AroundClosure { public WithdrawalItemClickListenerAjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; WithdrawalItemClickListener.handleClick((WithdrawalItemClickListener) state[0],(View) state[1],(JoinPoint) state[2]); return null; } }
