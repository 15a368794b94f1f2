// Stand-in for the content SDK's holder of the host application context.
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class InnerManager {
    /** The SDK's application context: the running application, read from the framework. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            LG.e("InnerManager", "no application", e);
            return null;
        }
    }
}
