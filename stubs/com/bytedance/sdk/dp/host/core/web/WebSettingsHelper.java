// Stand-in for the content SDK's web view settings builder under another name (same as DPWebViewSettings).
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;

public class WebSettingsHelper {
    public static DPWebViewSettings with(Context context) {
        return DPWebViewSettings.with(context);
    }
}
