/*
 * Around closure for ConfirmClickListener: run unpacks the stored state in the order onClick
 * packed it (listener, view, join point), ignores its own argument, runs the click body and
 * returns null.
 */
package com.kwad.components.ct.tube.slide.detail.reward;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickListenerAjcClosure1 extends AroundClosure {
    public ConfirmClickListenerAjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ConfirmClickListener.onClick_aroundBody0((ConfirmClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
