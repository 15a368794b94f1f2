// Stand-in for the content SDK's internal WebLoadCallback (not available).
package com.bytedance.sdk.dp.proguard.webclient;

public class WebLoadCallback {
}
