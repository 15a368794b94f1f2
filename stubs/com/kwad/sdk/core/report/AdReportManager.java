// Stand-in for the ad/content SDK internal AdReportManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.report;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Ad click/close reports, kept in AdReporter's event log. */
public final class AdReportManager {
    private AdReportManager() {
    }

    public static void reportAdClick(AdTemplate template, int itemType, Object touchCoords) {
        AdReporter.getInstance().reportAdClick(template, itemType);
    }

    public static void reportAdClose(AdTemplate template, ReportParams params, Object callback) {
        AdReporter.getInstance().reportAdClick(template, "close:" + (params == null ? 0 : params.closeType));
    }
}
