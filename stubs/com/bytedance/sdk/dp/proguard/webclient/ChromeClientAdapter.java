// Stand-in for the content SDK's web chrome client of a load callback (another name set).
package com.bytedance.sdk.dp.proguard.webclient;

import android.webkit.WebChromeClient;

public class ChromeClientAdapter extends WebChromeClient {
    public ChromeClientAdapter(WebLoadCallback callback) {
    }
}
