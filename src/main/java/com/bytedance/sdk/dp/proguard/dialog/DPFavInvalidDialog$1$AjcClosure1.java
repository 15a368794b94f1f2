/*
 * Holds the click state captured by the background and cancel listener. When the around advice
 * runs it, it passes that state to the listener's click body.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DPFavInvalidDialog$1$AjcClosure1 extends AroundClosure {
	public DPFavInvalidDialog$1$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DPFavInvalidDialog$1.onClickAroundBody((DPFavInvalidDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
