// Stand-in for the ad/content SDK internal CtReportHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.report;

/** Item click/show reports of the profile grid: the same event log as AdReporter. */
public final class CtReportHelper extends AdReporter {
    private static final CtReportHelper INSTANCE = new CtReportHelper();

    public static CtReportHelper getInstance() {
        return INSTANCE;
    }

    public void reportItemShow(Object target) {
        report("reportItemShow", target);
    }
}
