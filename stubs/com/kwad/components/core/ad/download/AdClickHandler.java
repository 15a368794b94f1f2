// Stand-in for the ad/content SDK internal AdClickHandler (not served): only what the com/kwad pieces call.
package com.kwad.components.core.ad.download;

import android.content.Context;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Handles a click on an ad: reports it and tells the callback. The stand-in opens no landing page
 * and starts no download.
 */
public final class AdClickHandler {
    private AdClickHandler() {
    }

    public static void handle(Builder builder) {
        if (builder.needReport) {
            AdReporter.getInstance().reportAdClick(builder.adTemplate, builder.clickType);
        }
        if (builder.clickCallback != null) {
            builder.clickCallback.onAdClicked();
        }
    }

    public static void handleClick(Builder builder) {
        handle(builder);
    }

    public interface ClickCallback {
        void onAdClicked();
    }

    public static class Builder {
        final Context context;
        AdTemplate adTemplate;
        ApkDownloadHelper apkDownloadHelper;
        int clickType;
        boolean needConfirm;
        boolean needReport;
        boolean forceClick;
        ReportAction.ClientParams clientParams;
        ClickCallback clickCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdTemplate(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public Builder setApkDownloadHelper(ApkDownloadHelper helper) {
            this.apkDownloadHelper = helper;
            return this;
        }

        public Builder setClickType(int clickType) {
            this.clickType = clickType;
            return this;
        }

        public Builder setNeedConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
            return this;
        }

        public Builder setClientParams(ReportAction.ClientParams params) {
            this.clientParams = params;
            return this;
        }

        public Builder setNeedReport(boolean needReport) {
            this.needReport = needReport;
            return this;
        }

        public Builder setForceClick(boolean forceClick) {
            this.forceClick = forceClick;
            return this;
        }

        public Builder setClickCallback(ClickCallback callback) {
            this.clickCallback = callback;
            return this;
        }
    }
}
