/*
 * Click listener for the link-guide text. onClick wraps the call in a closure passed to
 * TraceAspect's around advice, and handleClick then opens a LinkGuideDialog on the fragment's host
 * activity with the link-guide dialog style. The static join point is built once at class load and
 * shared by all clicks.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.TraceAspect;

class LinkGuideClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart joinPoint;
    final ReportFragment fragment;

    static {
        initJoinPoints();
    }

    LinkGuideClickListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory2 = new Factory("DPReportFragment.java", LinkGuideClickListener.class);
        joinPoint = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ao.a$3", "android.view.View", "arg0", "", "void"), 188);
    }

    /**
     * Creates a fresh dialog on every click and keeps no reference to it after show().
     */
    static final void handleClick(LinkGuideClickListener listener, View p0, JoinPoint joinPoint) {
        LinkGuideDialog dialog = new LinkGuideDialog(listener.fragment.getHostActivity(), R.style.ttdp_report_link_guide_dialog_style);
        dialog.show();
    }


    @Override
    public void onClick(View p0) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, p0);
        TraceAspect instance = TraceAspect.instance();
        Object[] objArr = {this, p0, point};
        instance.aroundAdvice(new LinkGuideClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
