// Stand-in for the content SDK's author page logger: writes to the log.
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class EventLogger {
    public static void logVideoPlay(String category, VideoItem item, long start, long end, String tag, Map<String, Object> extra) {
        LG.d("EventLogger", "video play " + category + " " + (item == null ? "" : item.getGroupId()) + " " + (end - start));
    }

    public static void logEnterProfile(VideoItem item, int sourceType, String scene, String tag, String category, Map<String, Object> extra) {
        LG.d("EventLogger", "enter profile " + category + " " + sourceType);
    }
}
