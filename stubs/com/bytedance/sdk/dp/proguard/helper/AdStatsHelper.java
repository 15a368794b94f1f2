// Stand-in for the content SDK's ad event parameters.
package com.bytedance.sdk.dp.proguard.helper;

import com.bytedance.sdk.dp.proguard.adcore.AdRequest;
import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;

import java.util.Map;

public class AdStatsHelper {
    public static void fillAdParams(Map<String, Object> map, AdRequest request, AdVideoPlayer player, Object extra) {
        if (request != null) {
            map.put("ad_code_id", request.getCodeId());
        }
        if (player != null) {
            map.putAll(player.getMediaExtra());
        }
    }

    public static void putDuration(long duration, Map<String, Object> map) {
        map.put("duration", duration);
    }

    public static void putPosition(long position, Map<String, Object> map) {
        map.put("position", position);
    }
}
