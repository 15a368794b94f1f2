/*
 * Carries the "no" click's listener, view and join point in that order, so the around advice can
 * invoke NoClickListener's body. The array passed to run is ignored in favour of the stored state.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoClickListener$AjcClosure1 extends AroundClosure {

    public NoClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoClickListener.onClickAroundBody0((NoClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
