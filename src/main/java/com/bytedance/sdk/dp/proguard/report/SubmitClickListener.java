/*
 * Submit-button handler: onClick routes through TraceAspect's around advice, and handleClick
 * validates the form and sends the report. It reads the fragment's selected reason, text fields
 * and config directly, and the outcome comes back through SubmitCallback to
 * ReportFragment.onReportResult. Checks run in order: network, selected reason, then the link for
 * type-321 reasons, and each failing check stops the submit, with a toast or silently.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.util.LocationUtils;
import com.bytedance.sdk.dp.proguard.util.ToastUtils;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.TraceAspect;

class SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final ReportFragment fragment;

    static {
        initJoinPoints();
    }

    SubmitClickListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DPReportFragment.java", SubmitClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ao.a$5", "android.view.View", "arg0", "", "void"), 224);
    }

    /**
     * The keyboard is hidden first so it is gone even when a check below stops the submit.
     */
    static final void handleClick(SubmitClickListener listener, View p0, JoinPoint joinPoint) {
        listener.fragment.hideKeyboard();
        // Offline: shows the failure tip and sends nothing, so the config callback gets no result.
        if (!NetworkUtils.isActive(listener.fragment.getContext())) {
            ToastUtils.show(listener.fragment.getHostActivity(), listener.fragment.getHostActivity().getResources().getString(R.string.ttdp_report_fail_tip));
            return;
        }
        // With no reason picked, returns without any toast.
        if (listener.fragment.selectedReason == null) {
            return;
        }
        String link = listener.fragment.linkEditText.getText().toString();
        // Only type 321 requires a link, first checking that it is non-empty and then
        // LocationUtils.isValidLink, each failure showing its own tip; for other types the link
        // text is still read and sent as it is, possibly empty.
        if (listener.fragment.selectedReason.getType() == 321) {
            if (LocationUtils.isEmpty(link)) {
                ToastUtils.show(listener.fragment.getHostActivity(), listener.fragment.getHostActivity().getResources().getString(R.string.ttdp_report_original_link_tip));
                return;
            }
            if (!LocationUtils.isValidLink(link)) {
                ToastUtils.show(listener.fragment.getHostActivity(), listener.fragment.getHostActivity().getResources().getString(R.string.ttdp_report_original_correct_link_tip));
                return;
            }
        }
        /*实际调用report*/
        if (listener.fragment.config.content == null) {
            // With no content to report, success is reported locally without a network call.
            listener.fragment.onReportResult(true);
            return;
        }
        String des = listener.fragment.complainDesEdit.getText().toString();
        String name = "";
        String phone = "";
        String mail = "";
        // Reporter fields are trimmed, while the description and link are sent untrimmed.
        if (listener.fragment.reporterNameEdit.getText() != null) {
            name = listener.fragment.reporterNameEdit.getText().toString().trim();
        }
        if (listener.fragment.reporterPhoneEdit.getText() != null) {
            phone = listener.fragment.reporterPhoneEdit.getText().toString().trim();
        }
        if (listener.fragment.reporterMailEdit.getText() != null) {
            mail = listener.fragment.reporterMailEdit.getText().toString().trim();
        }
        LG.d("DPReportFragment", "phone = " + phone + " name = " + name + " mail = " + mail);
        String userId = "";
        // The author's id goes out as userId when an author is present, otherwise an empty string.
        if (listener.fragment.config.content.getAuthor() != null) {
            userId = listener.fragment.config.content.getAuthor().getId();
        }
        // Each click that passes the checks sends its own request, and SubmitCallback maps its
        // outcome onto onReportResult.
        ActionApi.getInstance().report(listener.fragment.config.source, listener.fragment.selectedReason.getType(), listener.fragment.config.content.getGroupId(), userId, des, link, name, phone, mail, listener.fragment.config.reportCode, new SubmitCallback(listener));
    }

    @Override
    public void onClick(View p0) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, p0);
        TraceAspect instance = TraceAspect.instance();
        Object[] objArr = {this, p0, point};
        instance.aroundAdvice(new SubmitClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
