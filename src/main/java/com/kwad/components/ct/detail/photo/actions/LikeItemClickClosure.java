/*
 * The closure given to the around advice: when the advice proceeds, run unpacks the presenter, the
 * clicked view and the join point, and calls LikeItemPresenter.handleClick.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeItemClickClosure extends AroundClosure {
    public LikeItemClickClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] objectArray2 = this.state;
        LikeItemPresenter.handleClick((LikeItemPresenter) objectArray2[0], (View) objectArray2[1], (JoinPoint)objectArray2[2]);
        return null;
    }
}
