// Stand-in for the content SDK's toast helper (its other ToastUtils/ToastHelper names call this one).
package com.bytedance.sdk.dp.proguard.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
