/*
 * AspectJ around-closure whose run unpacks the stored listener, clicked view and join point, calls
 * NewsEmptyClickListener.onClickBody with them, and returns null.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsEmptyClickListener$ClickClosure extends AroundClosure {

	public NewsEmptyClickListener$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		NewsEmptyClickListener.onClickBody((NewsEmptyClickListener) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
