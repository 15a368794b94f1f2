/*
 * AspectJ closure that carries the listener, the clicked view and the join point through
 * VoiceAspect's around advice; when the advice proceeds, run reads them from state in that order
 * and calls onClickBody.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * View.onClick 切面点的闭包类
 */
public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] closureState) {
        ExpandToggleListener outerInstance = (ExpandToggleListener) this.state[0];
        View argument0 = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        outerInstance.onClickBody(argument0, joinPoint);
        return null;
    }
}
