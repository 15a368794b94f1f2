/*
 * Carries the presenter, the clicked view and the join point from b.onClick, and runs
 * b.onClickAroundBody with them when run is invoked.
 */
package com.kwad.components.ct.detail.bottom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class b$OnClickClosure extends AroundClosure {
    public b$OnClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        b.onClickAroundBody((b) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
