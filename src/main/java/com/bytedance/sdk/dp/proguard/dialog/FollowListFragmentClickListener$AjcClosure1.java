/*
 * Around-advice closure that unpacks the saved listener, view and join point and runs the click
 * body, returning null.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowListFragmentClickListener$AjcClosure1 extends AroundClosure {

    public FollowListFragmentClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Indices must match the state array built in onClick.
        Object[] state = ((Object[]) this.state);
        FollowListFragmentClickListener.onClickAroundBody0(((FollowListFragmentClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
