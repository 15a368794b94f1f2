/*
 * Around-advice closure that, when run, passes its three stored values to
 * DpRewardDramaView.handleClickAdvice as view, clicked View and join point, returning null.
 */
package com.brivalio.reward.show.ui.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DpRewardDramaView.handleClickAdvice((DpRewardDramaView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
