// Stand-in for the content SDK's ad event parameters (another name set).
package com.bytedance.sdk.dp.proguard.stats;

import com.bytedance.sdk.dp.proguard.advert.AdRequest;
import com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer;
import com.bytedance.sdk.dp.proguard.feed.VideoItem;

import java.util.Map;

public class AdStatsHelper {
    public static void fillStats(Map<String, Object> map, AdRequest request, AdVideoPlayer player, VideoItem item) {
        if (request != null) {
            map.put("ad_code_id", request.getSlotId());
        }
        if (player != null) {
            map.putAll(player.getExtraParams());
        }
        if (item != null) {
            map.put("item_id", item.getItemId());
        }
    }

    public static void putDuration(long duration, Map<String, Object> map) {
        com.bytedance.sdk.dp.proguard.helper.AdStatsHelper.putDuration(duration, map);
    }

    public static void putPosition(long position, Map<String, Object> map) {
        com.bytedance.sdk.dp.proguard.helper.AdStatsHelper.putPosition(position, map);
    }
}
