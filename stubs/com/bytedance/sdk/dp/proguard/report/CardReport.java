// Stand-in for the content SDK's card show/click reporter: writes to the log and keeps the events.
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardReport {
    /** Every event as "show|click:type:scene:groupId". */
    public static final List<String> events = new ArrayList<>();

    public static void reportShow(String type, DPComponentPosition position, String scene, VideoItem item, Map<String, Object> extra) {
        add("show", type, scene, item);
    }

    public static void reportClick(String type, DPComponentPosition position, String scene, VideoItem item, Map<String, Object> extra) {
        add("click", type, scene, item);
    }

    private static void add(String event, String type, String scene, VideoItem item) {
        String line = event + ":" + type + ":" + scene + ":" + (item == null ? "" : item.getGroupId());
        events.add(line);
        LG.d("CardReport", line);
    }
}
