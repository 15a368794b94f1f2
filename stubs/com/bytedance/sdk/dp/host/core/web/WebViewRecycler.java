// Stand-in for the content SDK's web view release helper under another name (same as DPWebViewHelper).
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;

public class WebViewRecycler {
    public static void detach(Context context, DPWebView webView) {
        DPWebViewHelper.release(context, webView);
    }

    public static void destroy(DPWebView webView) {
        DPWebViewHelper.destroy(webView);
    }
}
