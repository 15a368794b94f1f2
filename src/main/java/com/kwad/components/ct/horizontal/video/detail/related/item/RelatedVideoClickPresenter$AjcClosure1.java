/*
 * AspectJ around-closure that carries the presenter, the clicked view and the join point in that
 * order, so that OnClickAspect can reach RelatedVideoClickPresenter.onClick_aroundBody0 from its
 * around advice.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelatedVideoClickPresenter$AjcClosure1 extends AroundClosure {
    public RelatedVideoClickPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args;
        args = this.state;
        // The arguments are taken from the closure's own state array and cast by position,
        // matching the array built in onClick.
        RelatedVideoClickPresenter.onClick_aroundBody0((RelatedVideoClickPresenter) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
