/*
 * Lets the aspect around the dislike click proceed into the static
 * DislikeClickListener.onClickAroundBody. The args passed to run are ignored in favour of the
 * stored state, and null is returned because the click body gives no value.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect invokes to run the listener's click body. Its state holds the listener, the
 * view and the join point, in that order.
 */
public class DislikeClickClosure extends AroundClosure { public DislikeClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DislikeClickListener.onClickAroundBody((DislikeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
