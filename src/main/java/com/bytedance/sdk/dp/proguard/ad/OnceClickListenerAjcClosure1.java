/*
 * Holds the listener, view and join point captured in onClick, so the around advice can run the
 * click body with them.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the original click body when the around advice proceeds.
public class OnceClickListenerAjcClosure1 extends AroundClosure {

    public OnceClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The captured state, not the args passed to run, supplies the call's arguments.
        Object[] state = this.state;
        OnceClickListener.onClickAroundBody((OnceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
