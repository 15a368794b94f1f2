/*
 * Retry click handler for the favorites adapter that sends each click through VoiceAspect's around
 * advice, which receives a closure wrapping the real body. The body either reloads the fragment or
 * opens the draw activity, depending on the fragment's sourceFrom.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class RetryClickListener implements View.OnClickListener {

    final FavoriteVideoFragment fragment;

    RetryClickListener(FavoriteVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds the static join-point part that describes onClick for the aspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("DPFavoriteVideoFragment.java",
                RetryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.bytedance.sdk.dp.proguard.ag.b$3",
                        "android.view.View",
                        "arg0",
                        "",
                        "void"), 165);
    }


    @Override
    public void onClick(View view) {
        JoinPoint newInstance = Factory.makeJP(onClickStaticPart, this, this, view);
        VoiceAspect instance = VoiceAspect.instance();
        // The element order must match the indices read back in the closure's run method.
        Object[] state = {this, view, newInstance};
        // The click body runs through the aspect's around advice.
        instance.aroundAdvice(new RetryClickListener$ClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached from the closure's run method; the widget param must be a DPWidgetUserProfileParam
     * or the casts throw.
     */
    static final void onClickBody(RetryClickListener listener,
            View view, JoinPoint joinPoint) {
        if (TextUtils.equals(listener.fragment.sourceFrom, "fromDrawFragment")) {
            listener.fragment.reloadData();
        } else {
            DPDrawPlayActivity.launch(
                    null, null, null,
                    ((DPWidgetUserProfileParam) listener.fragment.widgetParam).mScene,
                    ((DPWidgetUserProfileParam) listener.fragment.widgetParam).mIDPDrawListener,
                    null,
                    ((DPWidgetUserProfileParam) listener.fragment.widgetParam).mDisableLuckView);
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // This block follows the field's null initializer, and static initializers run in textual
        // order, so preClinit's assignment is the value that stays.
        preClinit();
    }
}
