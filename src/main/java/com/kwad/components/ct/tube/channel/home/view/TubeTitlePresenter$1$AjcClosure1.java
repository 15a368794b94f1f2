/*
 * AspectJ closure for the title bar's back button click. It stores the listener, the view and the
 * join point, and when the around advice runs it, it calls the listener's click body.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TubeTitlePresenter$1$AjcClosure1 extends AroundClosure {
    public TubeTitlePresenter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TubeTitlePresenter$1.onClickBody((TubeTitlePresenter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
