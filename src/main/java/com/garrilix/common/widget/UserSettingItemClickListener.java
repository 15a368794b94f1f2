/*
 * Handles a tap on one row of the user-setting list. onClick builds an AspectJ join point for the
 * click, packs the listener, view and join point into a closure, and hands it to VoiceAspect's
 * around advice. The closure's run calls handleClick, which reads the item at the stored position
 * in the owning view's list and passes it to the registered item listener, if there is one. The
 * static part is built once, in the static initializer when the class loads, so it exists before
 * any click.
 */
package com.garrilix.common.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class UserSettingItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final UserSettingRecycerView.IdiomThesaurusRecycerViewAdapter adapter;
    /**
     * Row index captured at bind time; handleClick reads the list at this index as the list stands
     * when the tap happens.
     */
    final int position;

    UserSettingItemClickListener(UserSettingRecycerView.IdiomThesaurusRecycerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void initStaticPart() {
        Factory Factory = new Factory("UserSettingRecycerView.java", UserSettingItemClickListener.class);
        staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.garrilix.common.widget.UserSettingRecycerView$IdiomThesaurusRecycerViewAdapter$1", "android.view.View", "v", "", "void"), 128);
    }

    static final void handleClick(UserSettingItemClickListener listener, View v, JoinPoint jp) {
        UserSettingRecycerView userSettingRecycerView = listener.adapter.outer;
        UserSettingRecycerView.OnClickItemAgreement onClickItemAnswer = userSettingRecycerView.onClickItemAnswer;
        // With no listener registered, the tap is dropped.
        if (onClickItemAnswer != null) {
            onClickItemAnswer.onClickItemPlay(userSettingRecycerView.renWuList.get(listener.position));
        }
    }

    // The click runs through the aspect's around advice, which calls handleClick.
    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(staticPart, (Object) this, (Object) this, (Object) v);
        Object[] objArr = {this, v, makeJP};
        VoiceAspect.instance().aroundAdvice(new UserSettingItemClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }
}
