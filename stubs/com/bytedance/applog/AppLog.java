// Stand-in for the AppLog analytics SDK: keeps its config and whether reporting has started; sends nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;
    private static boolean started;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        started = initConfig != null && initConfig.autoStart;
    }
}
