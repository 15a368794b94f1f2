/*
 * Holds a dialog card's saved click arguments so the around advice can run the real click body
 * later; run casts state as card, view, join point and returns null.
 */
package com.kwad.components.ad.reward.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JinniuDialogCard$AjcClosure1 extends AroundClosure {
	public JinniuDialogCard$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JinniuDialogCard.onClick_aroundBody0((JinniuDialogCard) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
