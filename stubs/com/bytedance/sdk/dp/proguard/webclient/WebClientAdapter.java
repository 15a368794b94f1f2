// Stand-in for the content SDK's internal WebClientAdapter (not available).
package com.bytedance.sdk.dp.proguard.webclient;

public class WebClientAdapter {
}
