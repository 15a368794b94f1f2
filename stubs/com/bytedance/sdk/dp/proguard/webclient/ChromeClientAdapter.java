// Stand-in for the content SDK's internal ChromeClientAdapter (not available).
package com.bytedance.sdk.dp.proguard.webclient;

public class ChromeClientAdapter {
}
