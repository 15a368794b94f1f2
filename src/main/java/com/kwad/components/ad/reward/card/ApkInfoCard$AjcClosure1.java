/*
 * AspectJ around-closure for ApkInfoCard clicks: it unpacks the card, the clicked view and the
 * join point from state slots 0, 1 and 2, then runs the card's click body, returning null.
 */
package com.kwad.components.ad.reward.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApkInfoCard$AjcClosure1 extends AroundClosure {
   public ApkInfoCard$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ApkInfoCard ajc$this = (ApkInfoCard)state[0];
      View v = (View)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
       ApkInfoCard.onClick_aroundBody0(ajc$this, v, thisJoinPoint);
      return null;
   }
}
