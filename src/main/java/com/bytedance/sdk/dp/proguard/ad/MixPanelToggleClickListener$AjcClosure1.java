/*
 * AspectJ around-closure whose run takes the listener, the clicked view and the join point from
 * its state array and passes them to MixPanelToggleClickListener.handleClick.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MixPanelToggleClickListener$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object state[] = this.state;
        MixPanelToggleClickListener.handleClick((MixPanelToggleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public MixPanelToggleClickListener$AjcClosure1(Object[] state) {
        super(state);
    }
}
