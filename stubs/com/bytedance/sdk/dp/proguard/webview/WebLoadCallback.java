// Stand-in for the content SDK's web page load callback.
package com.bytedance.sdk.dp.proguard.webview;

public abstract class WebLoadCallback {
    protected void onPageFinished(String url) {
    }

    protected void onReceivedError(String url, int errorCode, String errorMsg) {
    }
}
