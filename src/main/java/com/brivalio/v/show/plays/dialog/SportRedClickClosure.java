/*
 * AspectJ around-closure for red-packet dialog clicks: run unpacks the fragment, view and join
 * point from state, in that order, and calls SportRedDialogFragment.handleClick.
 */
package com.brivalio.v.show.plays.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SportRedClickClosure extends AroundClosure {
    public SportRedClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SportRedDialogFragment.handleClick((SportRedDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
