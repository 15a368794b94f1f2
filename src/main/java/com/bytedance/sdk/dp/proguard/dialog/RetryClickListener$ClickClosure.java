/*
 * Closure that runs the retry click body with the listener, view and join point stored by
 * RetryClickListener.onClick, read back in that array order.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryClickListener$ClickClosure extends AroundClosure {

    public RetryClickListener$ClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        RetryClickListener.onClickBody((RetryClickListener) this.state[0],
                (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
