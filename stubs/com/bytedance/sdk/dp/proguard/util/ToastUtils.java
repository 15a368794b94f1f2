// Stand-in for the content SDK's toast helper under another name (same as proguard.utils.ToastUtils).
package com.bytedance.sdk.dp.proguard.util;

import android.content.Context;

public class ToastUtils {
    public static void show(Context context, String text) {
        com.bytedance.sdk.dp.proguard.utils.ToastUtils.show(context, text);
    }
}
