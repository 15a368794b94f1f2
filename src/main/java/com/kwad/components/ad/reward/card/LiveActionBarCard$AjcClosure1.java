/*
 * Lets VoiceAspect's around-click advice run LiveActionBarCard's click body: run reads the card,
 * the clicked view and the join point from state in that order and returns null.
 */
package com.kwad.components.ad.reward.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveActionBarCard$AjcClosure1 extends AroundClosure {
    public LiveActionBarCard$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveActionBarCard.onClick_aroundBody0((LiveActionBarCard) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
