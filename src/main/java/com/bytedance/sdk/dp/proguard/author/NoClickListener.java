/*
 * Handles the dialog's "no" view: each tap becomes an AspectJ join point passed to VoiceAspect's
 * around advice, and the closure then runs the static body. That body tells the caller's listener
 * about the tap before dismissing. The static part describing the join point is created once at
 * class load.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class NoClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AuthorFollowDialog dialog;

    static {
        ajc$preClinit();
    }

    NoClickListener(AuthorFollowDialog dialog) {
        this.dialog = dialog;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DPAuthorFollowDialog.java", NoClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.y.i$1", "android.view.View",
                "arg0", "", "void"), 76);
    }

    static final void onClickAroundBody0(NoClickListener listener, View v, JoinPoint point) {
        // The caller's listener runs first and gets the tapped view, so it sees the dialog before
        // it is dismissed.
        if (listener.dialog.clickListener != null) {
            listener.dialog.clickListener.onClick(v);
        }
        // Dismissal follows whether or not a listener was set, so the dialog closes after any "no"
        // tap.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the aspect, which runs the closure body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundOnClick(new NoClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
