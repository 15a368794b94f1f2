// Stand-in for the ad/content SDK internal AdReporter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.reporting;

/** The photo actions' reporter: the same event log as ct.report.AdReporter. */
public final class AdReporter extends com.kwad.components.ct.report.AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportCommentClick(Object target) {
        report("reportCommentClick", target);
    }

    public void reportLikeAction(Object target, int action, int source) {
        report("reportLikeAction", target, action, source);
    }

    public void reportLikeCancel(Object target) {
        report("reportLikeCancel", target);
    }
}
