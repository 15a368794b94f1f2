/*
 * Keeps a RetryClickListener, its View and the JoinPoint as closure state, so the around advice
 * can run onClickBody, which covers both the feed and video-item cases.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryClickListener$AjcClosure1 extends AroundClosure {
    public RetryClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array order matches the array built in onClick.
        Object[] state = ((Object[]) this.state);
        RetryClickListener.onClickBody((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
