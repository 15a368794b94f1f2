/*
 * Holds the click arguments so VoiceAspect's around advice can continue into
 * Update1DialogFragment.handleClick. run reads the fragment, view and join point from fixed slots
 * 0, 1 and 2 of state.
 */
package com.garrilix.melib.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Update1DialogFragment.handleClick((Update1DialogFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
