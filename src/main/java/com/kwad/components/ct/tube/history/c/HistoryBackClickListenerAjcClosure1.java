/*
 * AspectJ around-closure that, when the aspect proceeds, unpacks the listener, view and join point
 * from its state array and runs the back-click body.
 */
package com.kwad.components.ct.tube.history.c;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryBackClickListenerAjcClosure1 extends AroundClosure {
    public HistoryBackClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        a$1.onClick_aroundBody0((a$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
