// Stand-in for the ad/content SDK internal ReportConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.core.config;

public final class ReportConfig {
    public static boolean adClickReportEnabled = true;

    private ReportConfig() {
    }

    public static boolean isAdClickReportEnabled() {
        return adClickReportEnabled;
    }
}
