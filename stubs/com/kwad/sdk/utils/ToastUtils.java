// Stand-in for the ad/content SDK internal ToastUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showNoNetworkToast(Context context) {
        showToast(context, "网络不可用");
    }

    public static void showNetworkErrorToast(Context context) {
        showToast(context, "网络错误");
    }

    public static void showLoadFailedToast(Context context) {
        showToast(context, "加载失败");
    }

    public static void showLoadErrorToast(Context context) {
        showLoadFailedToast(context);
    }

    public static void showErrorToast(Context context) {
        showLoadFailedToast(context);
    }

    public static void showNoDataToast(Context context) {
        showToast(context, "暂无数据");
    }

    public static void showDataEmptyToast(Context context) {
        showNoDataToast(context);
    }
}
