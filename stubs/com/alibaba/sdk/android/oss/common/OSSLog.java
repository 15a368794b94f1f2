// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// debug log.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    /**
     * Logs every time, unlike the real OSSLog, which logs only after enableLog.
     */
    public static void logDebug(String msg) {
        Log.d("OSS", msg);
    }
}
