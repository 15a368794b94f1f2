/*
 * Closure passed to VoiceAspect's advice for OClosure5 clicks. run unpacks the listener, view and
 * join point and calls onClick_aroundBody0.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OClosure5AjcClosure1 extends AroundClosure {
    public OClosure5AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indexes follow the order of the args array built in OClosure5.onClick.
        OClosure5.onClick_aroundBody0((OClosure5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
