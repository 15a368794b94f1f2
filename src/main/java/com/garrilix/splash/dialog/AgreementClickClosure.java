/*
 * AspectJ around-closure that carries a dialog, the clicked view and the join point in its state
 * array and, when run, passes them to UserAgreementDialog.handleClick and returns null.
 */
package com.garrilix.splash.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgreementClickClosure extends AroundClosure {
    public AgreementClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserAgreementDialog.handleClick((UserAgreementDialog) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}
