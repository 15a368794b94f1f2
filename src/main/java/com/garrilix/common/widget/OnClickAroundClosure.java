/*
 * Wraps a pending list-item click for AspectJ around advice: run unpacks the listener, clicked
 * view and join point held in state and calls the listener's onClickBody.
 */
package com.garrilix.common.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickAroundClosure extends AroundClosure {
    public OnClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.onClickBody(
                (YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1)state[0],
                (View)state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
