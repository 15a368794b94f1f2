/*
 * Sends every click through an AspectJ around advice, whose closure can then run a body that marks
 * the comment fragment as loading and dismisses it with animation. The join-point static part
 * built once at class load feeds each onClick, and the fragment's loading flag is the state shared
 * across clicks.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class OnceClickListener implements View.OnClickListener {

    final DrawCommentFragment2 fragment;

    private static JoinPoint.StaticPart joinPoint;

    static {
        // Runs before any onClick, which reads the static part that is set here.
        preClinit();
    }

    OnceClickListener(DrawCommentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(OnceClickListener.joinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        // The array order of listener, view and join point must match the indexes that the
        // closure's run reads.
        OnceClickListenerAjcClosure1 closure = new OnceClickListenerAjcClosure1(new Object[]{this, v, joinPoint});
        aspect.aroundAdvice(closure.linkClosureAndJoinPoint(69648));
    }

    private static void preClinit() {
        Factory factory = new Factory("DrawCommentFragment.java", OnceClickListener.class);

        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.j$9", "android.view.View", "arg0", "", "void"), 347);
    }

    // Only the first click takes effect; later clicks are ignored.
    static final void onClickAroundBody(OnceClickListener outer, View v, JoinPoint joinPoint) {
        if (outer.fragment.loading.get()) {
            return;
        }
        outer.fragment.loading.set(true);
        outer.fragment.dismissWithAnimation();
    }

}
