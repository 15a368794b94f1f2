// Stand-in for the content SDK's ad manager of feeds and cards: every request fills (a plain stand-in).
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final SparseArray<List<AdVideoPlayer>> byWidget = new SparseArray<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdVideoPlayer getAd(AdRequest request) {
        return new AdVideoPlayer(null);
    }

    public void loadAd(AdRequest slot, final AdRequest2 request, final AdLoader.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(Collections.singletonList(new AdVideoPlayer(request == null ? null : request.feed)));
            }
        });
    }

    /** Drops the ads kept for a widget (by its params' hash). */
    public void release(int widgetHash) {
        List<AdVideoPlayer> players = byWidget.get(widgetHash);
        if (players != null) {
            for (AdVideoPlayer p : new ArrayList<>(players)) {
                p.destroy();
            }
            byWidget.remove(widgetHash);
        }
    }
}
