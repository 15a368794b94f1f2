// Stand-in for the content SDK's internal DPWebChromeClient (not available).
package com.bytedance.sdk.dp.proguard.webview;

public class DPWebChromeClient {
}
