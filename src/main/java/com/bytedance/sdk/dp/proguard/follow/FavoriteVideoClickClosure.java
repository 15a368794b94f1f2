/*
 * Holds one click's listener, view and join point, so an AspectJ around advice can run the click
 * body.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteVideoClickClosure extends AroundClosure {

    public FavoriteVideoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts depend on the state order built in FavoriteVideoClickListener.onClick.
        FavoriteVideoClickListener.onClickBody((FavoriteVideoClickListener)state[0],(View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
