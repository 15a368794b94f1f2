/*
 * AspectJ closure for the history title-bar click. It holds the listener, the view and the join
 * point, and when the around advice runs it, it calls the listener's click body.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TubeHistoryPresenter$3$AjcClosure1 extends AroundClosure {
    public TubeHistoryPresenter$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TubeHistoryPresenter$3.onClickBody((TubeHistoryPresenter$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
