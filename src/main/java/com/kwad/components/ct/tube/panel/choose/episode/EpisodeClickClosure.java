/*
 * Holds the presenter, clicked view and join point captured by EpisodeClickPresenter.onClick, so
 * the AspectJ around advice can later run the real click handling through run.
 */
package com.kwad.components.ct.tube.panel.choose.episode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EpisodeClickClosure extends AroundClosure {
    public EpisodeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Reads the captured array, not the argument; the slots must stay in the order onClick
        // builds them: presenter, view, join point.
        EpisodeClickPresenter.performClick((EpisodeClickPresenter) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
