// Stand-in for the content SDK's web page load callback (another name set).
package com.bytedance.sdk.dp.proguard.webclient;

public abstract class WebLoadCallback {
    protected void onPageStart(String url) {
    }

    protected void onPageFinish(String url) {
    }

    protected void onLoadError(String url, int errorCode, String description) {
    }
}
