// Stand-in for the content SDK's web chrome client of a load callback.
package com.bytedance.sdk.dp.proguard.webview;

import android.webkit.WebChromeClient;

public class DPWebChromeClient extends WebChromeClient {
    public DPWebChromeClient(WebLoadCallback callback) {
    }
}
