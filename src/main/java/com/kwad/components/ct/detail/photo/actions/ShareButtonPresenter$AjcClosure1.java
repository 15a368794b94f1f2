/*
 * Runs ShareButtonPresenter.onClickBody with the presenter, the view and the join point that
 * onClick stored in the closure state, so the click body executes inside the aspect's around
 * advice.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareButtonPresenter$AjcClosure1 extends AroundClosure {
    public ShareButtonPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareButtonPresenter.onClickBody((ShareButtonPresenter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
