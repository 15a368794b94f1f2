// Stand-in for the content SDK's scroll/play stats reporter: keeps whether the list is scrolling.
package com.bytedance.sdk.dp.proguard.report;

import android.content.Context;

public class PlayStatsReporter {
    public static boolean scrolling;

    public static void onScrollIdle(Context context) {
        scrolling = false;
    }

    public static void onScrolling(Context context) {
        scrolling = true;
    }
}
