// Stand-in for the content SDK's callback of calls and events from the page's script.
package com.bytedance.sdk.dp.proguard.jsbridge;

public interface JsBridgeCallback {
    void onCall(String method, JsMessage msg);

    void onEvent(String method, JsMessage msg);
}
