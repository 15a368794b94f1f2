/*
 * Closure passed to VoiceAspect.aroundOnClick; run ignores its argument and replays the item click
 * from the captured state, whose slots must hold listener, view and join point in that order.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListenerAjcClosure1 extends AroundClosure {
    public ItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.onClick_aroundBody0((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
