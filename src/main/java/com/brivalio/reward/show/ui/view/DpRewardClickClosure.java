/*
 * AspectJ around-closure whose run method unpacks its stored state array into the circle view, the
 * clicked View and the join point, hands them to DpRewardCircleView.onClickAdvice, and returns
 * null.
 */
package com.brivalio.reward.show.ui.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DpRewardClickClosure extends AroundClosure {
    public DpRewardClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DpRewardCircleView.onClickAdvice((DpRewardCircleView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
