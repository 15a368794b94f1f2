// Stand-in for the ad/content SDK internal HistoryTimeHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history.data;

public final class HistoryTimeHelper {
    private HistoryTimeHelper() {
    }

    /** The history cursor before any page: now. */
    public static long getDefaultTime() {
        return System.currentTimeMillis();
    }
}
