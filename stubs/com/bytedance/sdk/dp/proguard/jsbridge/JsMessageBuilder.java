// Stand-in for the content SDK's builder of messages to the page's script.
package com.bytedance.sdk.dp.proguard.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class JsMessageBuilder {
    private final JSONObject params = new JSONObject();
    private String callbackId;

    public static JsMessageBuilder create() {
        return new JsMessageBuilder();
    }

    public JsMessageBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            // a null key is skipped
        }
        return this;
    }

    public JsMessageBuilder callbackId(String callbackId) {
        this.callbackId = callbackId;
        return this;
    }

    public void send(JsBridge bridge) {
        JSONObject message = new JSONObject();
        try {
            message.put("__msg_type", "callback").put("__callback_id", callbackId).put("__params", params);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        bridge.send(message);
    }

    public void sendEvent(String event, JsBridge bridge) {
        JSONObject message = new JSONObject();
        try {
            message.put("__msg_type", "event").put("__event_id", event).put("__params", params);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        bridge.send(message);
    }
}
