/*
 * Holds the close-click state captured by a grid cell's listener. When the around advice runs it,
 * it passes that state to the listener's close body.
 */
package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridVideoItemProvider$1$AjcClosure1 extends AroundClosure {
	public GridVideoItemProvider$1$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		GridVideoItemProvider$1.onClickAroundBody((GridVideoItemProvider$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
