/*
 * Handles a tap on one row of the withdrawal list. onClick builds an AspectJ join point for the
 * click, packs the listener, view and join point into a closure, and passes it to VoiceAspect's
 * around advice, whose closure calls handleClick. The static part it uses is built once, in the
 * static initializer when the class loads. Unlike the user-setting listener, it keeps no row
 * position.
 */
package com.garrilix.common.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class WithdrawalItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Kept only so handleClick can reach the owning view's listener field.
     */
    final WithdrawalRecycerView.IdiomThesaurusRecycerViewAdapter adapter;

    WithdrawalItemClickListener(WithdrawalRecycerView.IdiomThesaurusRecycerViewAdapter adapter) {
        this.adapter = adapter;
    }

    private static void initStaticPart() {
        Factory Factory = new Factory("WithdrawalRecycerView.java", WithdrawalItemClickListener.class);
        staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.garrilix.common.widget.WithdrawalRecycerView$IdiomThesaurusRecycerViewAdapter$1", "android.view.View", "v", "", "void"), 115);
    }

    // Only reads the listener; the click is not forwarded.
    static final void handleClick(WithdrawalItemClickListener listener, View v, JoinPoint jp) {
        WithdrawalRecycerView.OnClickItemWorld onClickItemAnswer = listener.adapter.outer.onClickItemAnswer;
    }

    // The click runs through the aspect's around advice, which calls handleClick.
    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(staticPart, (Object) this, (Object) this, (Object) v);
        Object[] objArr = {this, v, makeJP};
        VoiceAspect.instance().aroundAdvice(new WithdrawalItemClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }
}
