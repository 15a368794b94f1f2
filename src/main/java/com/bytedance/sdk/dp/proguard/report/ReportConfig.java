/*
 * Mutable settings for one report screen, set through chained setters that each return the same
 * instance, plus the callback interface through which the screen reports attach, detach and the
 * submit result. copy makes a new config with the same field values; object fields such as
 * callback and content are shared, not duplicated.
 */
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.host.core.base.BaseView;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.Map;

public class ReportConfig {
    /**
     * Converted by ScreenUtils.dp2px into the report view's top padding.
     */
    public float scale;
    public ReportCallback callback;
    public String source = "";
    public VideoItem content = null;
    public int reportType = 0;
    /**
     * Chooses the reason list and result-map key in ReportFragment ("2206", "2208" or "2201"); any
     * other code gives an empty reason list.
     */
    public String reportCode = null;

    public static ReportConfig create() {
        return new ReportConfig();
    }

    public ReportConfig setReportCode(String reportCode) {
        this.reportCode = reportCode;
        return this;
    }

    public static ReportConfig copy(ReportConfig source) {
        return ReportConfig.create()
                .setScale(source.scale)
                .setCallback(source.callback)
                .setReportCode(source.reportCode)
                .setSource(source.source)
                .setContent(source.content)
                .setReportType(source.reportType);
    }

    public ReportConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ReportConfig setCallback(ReportCallback callback) {
        this.callback = callback;
        return this;
    }

    public ReportConfig setSource(String source) {
        this.source = source;
        return this;
    }

    public ReportConfig setContent(VideoItem content) {
        this.content = content;
        return this;
    }

    public ReportConfig setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

     public interface ReportCallback {
        void onAttach(BaseView fragment);
        void onDetach(BaseView fragment);
        void onResult(boolean isSuccess, Map<String, Object> result);
    }
}
