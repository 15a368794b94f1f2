/*
 * Holds the saved dislike-click arguments for the around advice and, when the advice proceeds,
 * replays the click body with them.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DislikeClickListenerAjcClosure1 extends AroundClosure {
    public DislikeClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the saved array rather than the run arguments, so slots 0 to 2 follow the order
        // onClick stores them in.
        Object[] state = this.state;

        DislikeClickListener listener = (DislikeClickListener) state[0];
        View view = (View) state[1];
        DislikeClickListener.onClickAroundBody0(listener, view, (JoinPoint) state[2]);
        return null;
    }
}
