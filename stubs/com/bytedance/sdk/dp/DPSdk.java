// Stand-in for the content SDK (short videos, news and short dramas): entry point, init and widget factory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static volatile boolean initSuccess;
    private static Context appContext;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    /** Starts the SDK and reports the result to the config's init listener on the main thread. */
    public static void init(Context context, String settingFile, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        boolean ok = DPStandInData.load(appContext, settingFile);
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = ok;
            if (config != null && config.initListener != null) {
                config.initListener.onInitComplete(ok, ok ? "init success" : "drama data missing");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
