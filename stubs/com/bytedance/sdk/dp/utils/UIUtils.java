// Stand-in for the content SDK's screen helper under another name (same as ScreenUtils).
package com.bytedance.sdk.dp.utils;

import android.content.Context;
import android.view.View;

public class UIUtils {
    public static int dp2px(float dp) {
        return ScreenUtils.dp2px(dp);
    }

    public static int px2dp(float px) {
        return ScreenUtils.px2dp(px);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static void expandTouchArea(View view, int extra) {
        ScreenUtils.expandTouchArea(view, extra);
    }
}
