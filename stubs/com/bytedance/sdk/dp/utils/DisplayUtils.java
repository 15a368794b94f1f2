// Stand-in for the content SDK's screen helper under another name (same as ScreenUtils).
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dp2px(float dp) {
        return ScreenUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
