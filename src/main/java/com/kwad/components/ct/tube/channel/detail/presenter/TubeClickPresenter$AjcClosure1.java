/*
 * Closure handed to the click aspect whose run passes its state array (presenter, clicked view and
 * join point, in that order) to TubeClickPresenter.handleClick.
 */
package com.kwad.components.ct.tube.channel.detail.presenter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TubeClickPresenter$AjcClosure1 extends AroundClosure {
    public TubeClickPresenter$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        TubeClickPresenter.handleClick((TubeClickPresenter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
