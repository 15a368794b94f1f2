// Stand-in for the content SDK's internal JsBridge (not available).
package com.bytedance.sdk.dp.proguard.jsbridge;

public class JsBridge {
}
