// Stand-in for the content SDK's logger: writes to logcat.
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public class LG {
    public static void d(String msg) {
        Log.d("DPSdk", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
