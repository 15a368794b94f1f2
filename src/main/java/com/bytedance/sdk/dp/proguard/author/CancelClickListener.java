/*
 * Handles taps on the dialog's cancel views by passing each click to VoiceAspect's around advice
 * as a closure. The actual work, dismissing the dialog, lives in a static body method that the
 * closure calls. The static join point part is built once when the class loads and is reused for
 * every click.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class CancelClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AuthorFollowDialog dialog;

    static {
        ajc$preClinit();
    }

    CancelClickListener(AuthorFollowDialog dialog) {
        this.dialog = dialog;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DPAuthorFollowDialog.java", CancelClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.y.i$2", "android.view.View",
                "arg0", "", "void"), 90);
    }

    /**
     * Static, so the listener instance arrives as a parameter; the join point parameter is not
     * read and the view is unused.
     */
    static final void onClickAroundBody0(CancelClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the aspect, which runs the closure body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundOnClick(new CancelClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
