// Stand-in for the content SDK's ad play event reporter: writes to the log.
package com.bytedance.sdk.dp.proguard.adcore;

import android.content.Context;

import com.bytedance.sdk.dp.utils.LG;

public class AdEventManager {
    private static final AdEventManager INSTANCE = new AdEventManager();

    public static AdEventManager getInstance() {
        return INSTANCE;
    }

    private void log(String event, AdRequest request) {
        LG.d("AdEventManager", event + " " + (request == null ? "" : request.getCodeId()));
    }

    public void reportStart(AdRequest request, String groupId, boolean inner, int position) {
        log("start", request);
    }

    public void reportPause(AdRequest request, String groupId, boolean inner, int position) {
        log("pause", request);
    }

    public void reportResume(AdRequest request, String groupId, boolean inner, int position) {
        log("resume", request);
    }

    public void reportProgress(AdRequest request, String groupId, boolean inner, int position) {
        log("progress", request);
    }

    public void reportComplete(AdRequest request, String groupId, boolean inner, int position) {
        log("complete", request);
    }

    public void reset(Context context, String slotId) {
        LG.d("AdEventManager", "reset " + slotId);
    }
}
