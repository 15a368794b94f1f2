// Stand-in for the ad/content SDK internal UiThreadUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadUtils() {
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }

    public static void runOnUiThreadDelay(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }
}
