/*
 * Dismisses the owning ShareDialog when a cancel view is clicked, but sends the click through
 * VoiceAspect's aroundOnClick advice first. onClick packs this listener, the view and a new join
 * point into a state array and passes a DismissClickListenerAjcClosure1 over it, so the dismiss
 * runs only when that closure's run is called.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class DismissClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ShareDialog dialog;

    static {
        ajc$preClinit();
    }

    DismissClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called from the static initializer, so ajc$tjp_0 exists before any onClick builds a join
     * point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DPDrawShareDialog.java", DismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.aq.b$2", "android.view.View",
                        "arg0", "", "void"), 138);
    }

    static final void onClick_aroundBody0(DismissClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, point};
        aspect.aroundOnClick(new DismissClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
