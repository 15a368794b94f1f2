/*
 * Around closure for ExpandDescClickListener. run unpacks the listener, view and join point from
 * its state array and calls the real click body, returning null since a click has no result.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandDescClickListener$AjcClosure1 extends AroundClosure {
    public ExpandDescClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandDescClickListener.onClick_aroundBody0((ExpandDescClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
