// Stand-in for the content SDK's internal logger: writes to logcat.
package com.bytedance.sdk.dp.proguard.util;

import android.util.Log;

public class Logger {
    public static void log(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part).append(' ');
        }
        Log.d(tag, sb.toString().trim());
    }
}
