/*
 * Wraps the presenter, the clicked view and its join point as around-advice state, so that running
 * the closure forwards the click to PatchPresenter.handleClick and returns null.
 */
package com.kwad.components.ct.detail.photo.patch;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure  extends AroundClosure {

    public ClickClosure(Object[] state) {
		super(state);
	}

	@Override
    public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PatchPresenter.handleClick((PatchPresenter)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
