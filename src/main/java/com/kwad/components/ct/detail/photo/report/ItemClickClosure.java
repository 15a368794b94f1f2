/*
 * The closure given to the around advice: when the advice proceeds, run unpacks the listener, the
 * clicked view and the join point, and calls ItemClickListener.handleClick.
 */
package com.kwad.components.ct.detail.photo.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] objectArray2 = this.state;
        ItemClickListener.handleClick((ItemClickListener) objectArray2[0], (View) objectArray2[1], (JoinPoint)objectArray2[2]);
        return null;
    }
}
