// Stand-in for the content SDK's stay-duration reporter: writes to the log.
package com.bytedance.sdk.dp.proguard.monitor;

import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class CategoryHelper {
    public static void reportDuration(String category, String event, String tag, long duration, Map<String, Object> extra) {
        LG.d("CategoryHelper", event + " " + category + " " + duration);
    }
}
