// Stand-in for the content SDK's web view client reporting to a load callback (another name set).
package com.bytedance.sdk.dp.proguard.webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebClientAdapter extends WebViewClient {
    private final WebLoadCallback callback;

    public WebClientAdapter(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        callback.onPageStart(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinish(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        callback.onLoadError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
    }
}
