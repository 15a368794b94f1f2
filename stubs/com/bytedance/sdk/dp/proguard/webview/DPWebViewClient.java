// Stand-in for the content SDK's internal DPWebViewClient (not available).
package com.bytedance.sdk.dp.proguard.webview;

public class DPWebViewClient {
}
