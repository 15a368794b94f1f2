// Stand-in for the content SDK's ad manager of the draw feed and cards: every request fills (a plain stand-in).
package com.bytedance.sdk.dp.proguard.adcore;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /** The host's ad listeners by code id. */
    public final Map<String, IDPAdListener> adListeners = new HashMap<>();
    public final Map<String, Integer> types = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdVideoPlayer obtainAd(AdRequest request) {
        return new AdVideoPlayer(request);
    }

    public void register(int type, AdRequest request, IDPAdListener listener) {
        types.put(request.getCodeId(), type);
        if (listener != null) {
            adListeners.put(request.getCodeId(), listener);
        }
    }

    public void registerInner(int type, AdRequest request, IDPAdListener listener) {
        register(type, request, listener);
    }

    public void preload(AdRequest request, int count) {
    }
}
