// Stand-in for the content SDK's toast helper under another name (same as proguard.utils.ToastUtils).
package com.bytedance.sdk.dp.proguard.helper;

import android.content.Context;

public class ToastHelper {
    public static void show(Context context, String text) {
        com.bytedance.sdk.dp.proguard.utils.ToastUtils.show(context, text);
    }
}
