/*
 * Same pattern for the follow-up dialog: run reads the dialog, view and join point from state
 * slots 0, 1 and 2, in that order, and calls UserReAgreementDialog.handleClick.
 */
package com.garrilix.splash.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReAgreementClickClosure extends AroundClosure {
    public ReAgreementClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserReAgreementDialog.handleClick((UserReAgreementDialog) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}
