// Stand-in for the content SDK's web view settings builder.
package com.bytedance.sdk.dp.host.core.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;

public class DPWebViewSettings {
    private boolean cache = true;
    private boolean zoom;

    public static DPWebViewSettings with(Context context) {
        return new DPWebViewSettings();
    }

    public DPWebViewSettings enableCache(boolean enable) {
        cache = enable;
        return this;
    }

    public DPWebViewSettings enableZoom(boolean enable) {
        zoom = enable;
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void apply(DPWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(cache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
    }
}
