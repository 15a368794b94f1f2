// Stand-in for the ad/content SDK internal ReportParams (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.report;

public class ReportParams {
    public int closeType;

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }
}
