// Stand-in for the content SDK's internal JsMessageBuilder (not available).
package com.bytedance.sdk.dp.proguard.jsbridge;

public class JsMessageBuilder {
}
