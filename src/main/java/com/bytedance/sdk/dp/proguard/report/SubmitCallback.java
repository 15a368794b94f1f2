/*
 * Network callback for a report request that turns success into
 * ReportFragment.onReportResult(true) and an error into onReportResult(false) on the fragment held
 * by the listener, logging each outcome. The error code and message are only logged and any error
 * data is ignored; the fragment just sees false.
 */
package com.bytedance.sdk.dp.proguard.report;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.response.ReportResult;
import com.bytedance.sdk.dp.utils.LG;

class SubmitCallback implements ActionCallback<ReportResult> {
    final SubmitClickListener listener;

    SubmitCallback(SubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ReportResult data) {
        LG.d("DPReportFragment", "report success");
        listener.fragment.onReportResult(true);
    }

    @Override
    public void onError(int code, String msg, @Nullable ReportResult data) {
        listener.fragment.onReportResult(false);
        LG.d("DPReportFragment", "report failed code = " + code + ", msg = " + msg);
    }
}
