// Stand-in for the content SDK's likes/follows page logger: writes to the log.
package com.bytedance.sdk.dp.proguard.dialog;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class FavoriteLogger {
    public static void logPageEnter(Object param, boolean fromDraw, String page, Map<String, Object> extra) {
        LG.d("FavoriteLogger", "enter " + page + " fromDraw=" + fromDraw);
    }

    public static void logShow(Object param, boolean fromDraw, String page, Map<String, Object> extra) {
        LG.d("FavoriteLogger", "show " + page + " fromDraw=" + fromDraw);
    }

    public static void logVideoShow(DPWidgetUserProfileParam param, VideoItem item, long start, long end, Map<String, Object> extra) {
        LG.d("FavoriteLogger", "video show " + (item == null ? "" : item.getGroupId()) + " " + (end - start));
    }
}
