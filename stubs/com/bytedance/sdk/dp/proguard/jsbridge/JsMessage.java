// Stand-in for the content SDK's internal JsMessage (not available).
package com.bytedance.sdk.dp.proguard.jsbridge;

public class JsMessage {
}
