/*
 * Handles the close control of a DPDrawBoxFragment, with each click routed through VoiceAspect's
 * around advice via a closure that calls onClickBody. The body first closes, using the
 * drawListener's close listener when there is one and otherwise finishing the host activity. It
 * then notifies the draw listener's onDPClose as a separate step.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.utils.LG;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class BoxCloseClickListener implements View.OnClickListener {

    final DPDrawBoxFragment fragment;

    /**
     * Created once when the class loads and shared by every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("DPDrawBoxFragment.java", BoxCloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.c$4", "android.view.View", "arg0", "", "void"), 182);
    }

    BoxCloseClickListener(DPDrawBoxFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(BoxCloseClickListener boxCloseClickListener, View v, JoinPoint jp){
        if (boxCloseClickListener.fragment.drawListener != null &&
                boxCloseClickListener.fragment.drawListener.mCloseListener != null) {
            // An exception from the host-supplied close listener is logged, not rethrown, so the
            // onDPClose notification below still runs.
            try {
                boxCloseClickListener.fragment.drawListener.mCloseListener.onClick(v);
            } catch (Throwable e) {
                LG.e("DPDrawBoxFragment", "error occurred: IDPDrawListener.mCloseListener.onClick()", e);
            }
        } else if (boxCloseClickListener.fragment.getHostActivity() != null) {
            // Without a close listener, the default close is finishing the host activity. With no
            // activity, nothing is closed.
            boxCloseClickListener.fragment.getHostActivity().finish();
        }

        // This check does not depend on which close branch ran, so onDPClose is called even after
        // the activity was finished or the close listener threw.
        if (boxCloseClickListener.fragment.drawListener != null &&
                boxCloseClickListener.fragment.drawListener.mListener != null) {
            try {
                boxCloseClickListener.fragment.drawListener.mListener.onDPClose();
            } catch (Throwable e) {
                LG.e("DPDrawBoxFragment", "error occurred: IDPDrawListener.onDPClose()", e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, v, jp};
        aspect.aroundAdvice(new BoxCloseClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));

    }

}
