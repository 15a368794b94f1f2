/*
 * AspectJ around-closure whose run unpacks the saved listener, clicked view and join point from
 * its state array and passes them to LinkGuideClickListener.handleClick, returning null.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkGuideClickListener$AjcClosure1 extends AroundClosure {
    public LinkGuideClickListener$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        LinkGuideClickListener.handleClick((LinkGuideClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
