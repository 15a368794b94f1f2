/*
 * Around closure for EmptyStateClickListener clicks. run unpacks the listener, view and join point
 * from its state and calls the listener's onClick_aroundBody0, returning null.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyStateClickListener$AjcClosure1 extends AroundClosure {
    public EmptyStateClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmptyStateClickListener.onClick_aroundBody0((EmptyStateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
