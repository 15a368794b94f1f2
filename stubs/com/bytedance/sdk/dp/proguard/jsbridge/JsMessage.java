// Stand-in for the content SDK's message from the page's script.
package com.bytedance.sdk.dp.proguard.jsbridge;

import org.json.JSONObject;

public class JsMessage {
    public JSONObject params;
    public String callbackId;
}
