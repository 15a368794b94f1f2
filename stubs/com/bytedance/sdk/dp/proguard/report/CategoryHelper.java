// Stand-in for the content SDK's dislike reporter: writes to the log.
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

public class CategoryHelper {
    public static void reportDislike(String category, String scene, String reason, VideoItem item, int type, int position, String from) {
        LG.d("CategoryHelper", "dislike " + category + " " + scene + " " + (item == null ? "" : item.getGroupId()) + " " + position + " " + from);
    }
}
