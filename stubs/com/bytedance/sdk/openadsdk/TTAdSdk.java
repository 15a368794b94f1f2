// Stand-in for the Pangle/GroMore mediation ad SDK: init, and the ad loader for an activity.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    private static volatile boolean ready;
    /** eCPM (cents per mille) that the stand-in auction reports for every filled ad. */
    private static String ecpm = "100";

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Starts the SDK; an empty app id fails, as an unknown app would. */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = adConfig != null && !TextUtils.isEmpty(adConfig.appId);
            if (callback == null) return;
            if (ready) callback.success();
            else callback.fail(4000, "app id missing");
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public static String getEcpm() {
        return ecpm;
    }

    public static void setEcpm(String value) {
        ecpm = value;
    }
}
