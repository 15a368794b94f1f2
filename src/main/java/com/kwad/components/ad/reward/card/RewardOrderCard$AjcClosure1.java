/*
 * Lets VoiceAspect's around-click advice run RewardOrderCard's click body: run unpacks card, view
 * and join point from state in that order, returning null.
 */
package com.kwad.components.ad.reward.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RewardOrderCard$AjcClosure1 extends AroundClosure {
    public RewardOrderCard$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RewardOrderCard.onClick_aroundBody0((RewardOrderCard) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
