/*
 * Holds the cancel click's listener, view and join point so an AspectJ around advice can run the
 * real handler later. run ignores its argument and unpacks the state stored at construction in
 * that fixed order.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickListener$AjcClosure1 extends AroundClosure {

    public CancelClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.onClickAroundBody0((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
