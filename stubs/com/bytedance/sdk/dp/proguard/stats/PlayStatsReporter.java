// Stand-in for the content SDK's scroll/play stats reporter under another name (same as report.PlayStatsReporter).
package com.bytedance.sdk.dp.proguard.stats;

import android.content.Context;

public class PlayStatsReporter {
    public static void onIdle(Context context) {
        com.bytedance.sdk.dp.proguard.report.PlayStatsReporter.onScrollIdle(context);
    }

    public static void onScrolling(Context context) {
        com.bytedance.sdk.dp.proguard.report.PlayStatsReporter.onScrolling(context);
    }
}
