// Stand-in for the content SDK's internal WebViewUtils (not available).
package com.bytedance.sdk.dp.proguard.tools;

public class WebViewUtils {
}
