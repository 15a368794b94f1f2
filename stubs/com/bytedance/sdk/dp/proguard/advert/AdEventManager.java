// Stand-in for the content SDK's ad play event reporter (another name set): writes to the log.
package com.bytedance.sdk.dp.proguard.advert;

import com.bytedance.sdk.dp.utils.LG;

public class AdEventManager {
    private static final AdEventManager INSTANCE = new AdEventManager();

    public static AdEventManager getInstance() {
        return INSTANCE;
    }

    private void log(String event, AdRequest request, long itemId) {
        LG.d("AdEventManager", event + " " + (request == null ? "" : request.getSlotId()) + " " + itemId);
    }

    public void reportStart(AdRequest request, long itemId, boolean inner, int position) {
        log("start", request, itemId);
    }

    public void reportContinue(AdRequest request, long itemId, boolean inner, int position) {
        log("continue", request, itemId);
    }

    public void reportPause(AdRequest request, long itemId, boolean inner, int position) {
        log("pause", request, itemId);
    }

    public void reportProgress(AdRequest request, long itemId, boolean inner, int position) {
        log("progress", request, itemId);
    }

    public void reportComplete(AdRequest request, long itemId, boolean inner, int position) {
        log("complete", request, itemId);
    }
}
