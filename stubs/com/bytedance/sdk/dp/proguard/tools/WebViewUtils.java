// Stand-in for the content SDK's web view state helper.
package com.bytedance.sdk.dp.proguard.tools;

import com.bytedance.sdk.dp.host.core.web.DPWebView;

public class WebViewUtils {
    /** 1 when the page finished loading, else 0. */
    public static int getLoadState(DPWebView webView) {
        return webView != null && webView.getProgress() >= 100 ? 1 : 0;
    }
}
