// Stand-in for the content SDK's draw item click reporter: writes to the log.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class DrawReporter {
    public void reportAuthorClick(String category, VideoItem item, Map<String, Object> params) {
        LG.d("DrawReporter", "author click " + category + " " + (item == null ? "" : item.getGroupId()));
    }

    public void reportItemClick(VideoItem item) {
        LG.d("DrawReporter", "item click " + (item == null ? "" : item.getGroupId()));
    }

    public void reportAvatarClick(VideoItem item, String category, Map<String, Object> params) {
        LG.d("DrawReporter", "avatar click " + category + " " + (item == null ? "" : item.getGroupId()));
    }
}
