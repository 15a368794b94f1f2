/*
 * Runs RelatedButtonPresenter.onClickBody with the presenter, the clicked view and the join point
 * that onClick packs into the closure state, so the aspect's around advice decides when the click
 * body executes.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelatedButtonPresenter$AjcClosure1 extends AroundClosure {
    public RelatedButtonPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        RelatedButtonPresenter.onClickBody((RelatedButtonPresenter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
