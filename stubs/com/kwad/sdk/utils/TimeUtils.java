// Stand-in for the ad/content SDK internal TimeUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Milliseconds as m:ss (h:mm:ss from an hour). */
    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
