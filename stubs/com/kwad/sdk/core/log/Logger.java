// Stand-in for the ad/content SDK internal Logger (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printStackTraceOnly(Throwable t) {
        Log.w("KSAdSDK", t);
    }
}
