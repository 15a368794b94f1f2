// Stand-in for the content SDK's web view release helper.
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;
import android.view.ViewGroup;

public class DPWebViewHelper {
    public static void release(Context context, DPWebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
        }
    }

    public static void destroy(DPWebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
