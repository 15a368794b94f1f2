// Stand-in for the content SDK's internal JsBridgeCallback (not available).
package com.bytedance.sdk.dp.proguard.jsbridge;

public class JsBridgeCallback {
}
