// Stand-in for the ad/content SDK internal ReportAction (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.report;

public class ReportAction {

    public static class ClientParams {
    }
}
