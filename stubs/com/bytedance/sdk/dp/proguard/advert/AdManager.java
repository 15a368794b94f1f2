// Stand-in for the content SDK's ad manager of the draw feed: every request fills (a plain stand-in).
package com.bytedance.sdk.dp.proguard.advert;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, IDPAdListener> adListeners = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(AdRequest slot, AdRequest2 request, final AdLoader.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(Collections.singletonList(new AdVideoPlayer()));
            }
        });
    }
}
