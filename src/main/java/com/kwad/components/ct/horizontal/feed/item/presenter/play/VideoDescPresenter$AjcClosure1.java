/*
 * Wraps click arguments for AspectJ around advice: state holds the presenter, the clicked view and
 * the join point, and run passes them to the presenter's click body.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoDescPresenter$AjcClosure1 extends AroundClosure {
    public VideoDescPresenter$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        VideoDescPresenter.onClick_aroundBody0((VideoDescPresenter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
