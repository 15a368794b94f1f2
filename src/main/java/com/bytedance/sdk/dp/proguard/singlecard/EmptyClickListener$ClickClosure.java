/*
 * AspectJ around-closure whose run unpacks the stored listener, clicked view and join point, calls
 * EmptyClickListener.onClickBody with them, and returns null.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyClickListener$ClickClosure extends AroundClosure {

	public EmptyClickListener$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		EmptyClickListener.onClickBody((EmptyClickListener) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
