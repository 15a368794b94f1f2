// Stand-in for the ad/content SDK internal ReportAction (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.report;

/** A report's extra data. */
public class ReportAction {
    public static class ClientParams {
        public Object touchCoords;
        public int clickArea;
    }
}
