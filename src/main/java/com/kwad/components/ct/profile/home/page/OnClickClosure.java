/*
 * Bridges an around-advice closure to the title bar's click logic: run unpacks the stored state,
 * calls ProfileTitleBarPresenter.onClickBody and returns null.
 */
package com.kwad.components.ct.profile.home.page;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 点击切面的闭包，执行ProfileTitleBarPresenter的原始点击逻辑
 */
public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array built in ProfileTitleBarPresenter.onClick: presenter, view,
        // join point.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ProfileTitleBarPresenter.onClickBody((ProfileTitleBarPresenter) state[0], view, joinPoint);
        return null;
    }
}
