/*
 * Wraps a click in an AroundClosure; run passes the captured fragment, view and join point to
 * DpRewardDialogFragment2.handleClick.
 */
package com.brivalio.v.show.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DpRewardClickClosure extends AroundClosure {
    public DpRewardClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // The argument to run is ignored, and state must hold the fragment, view and join point in
        // that order or the casts fail.
        DpRewardDialogFragment2.handleClick((DpRewardDialogFragment2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
