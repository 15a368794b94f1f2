/*
 * Passes a click on one share-row item, with that row's action string, to its ShareItemDelegate's
 * listener, after sending the click through VoiceAspect's aroundOnClick advice. onClick wraps this
 * listener, the view and a new join point in an ItemClickListenerAjcClosure1, whose run calls
 * onClick_aroundBody0.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class ItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ShareItemDelegate delegate;
    final String item;

    static {
        ajc$preClinit();
    }

    ItemClickListener(ShareItemDelegate delegate, String item) {
        this.delegate = delegate;
        this.item = item;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DPShareItemView.java", ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.aq.f$1", "android.view.View",
                        "arg0", "", "void"), 42);
    }

    /**
     * The delegate's listener is read at click time rather than at construction, so a listener set
     * on the delegate later is still used; if none is set, the click does nothing.
     */
    static final void onClick_aroundBody0(ItemClickListener listener, View v, JoinPoint point) {
        if (listener.delegate.listener != null) {
            listener.delegate.listener.onItemClick(listener.item);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, point};
        aspect.aroundOnClick(new ItemClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
