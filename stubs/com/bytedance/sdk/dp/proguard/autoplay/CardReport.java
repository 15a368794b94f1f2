// Stand-in for the content SDK's card reporter under another name (same as report.CardReport).
package com.bytedance.sdk.dp.proguard.autoplay;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.Map;

public class CardReport {
    public static void report(String type, DPComponentPosition position, String scene, VideoItem item, Map<String, Object> extra) {
        com.bytedance.sdk.dp.proguard.report.CardReport.reportClick(type, position, scene, item, extra);
    }
}
