// Stand-in for the content SDK's feed stats reporter: writes to the log.
package com.bytedance.sdk.dp.proguard.stats;

import com.bytedance.sdk.dp.utils.LG;

public class StatsReporter {
    public static void onBannerShow(String category, String scene, String codeId, long fromGroupId, long groupId) {
        LG.d("StatsReporter", "banner show " + category + " " + scene + " " + codeId + " " + fromGroupId + " " + groupId);
    }
}
