// Stand-in for the content SDK's bridge between a web page's script and the app.
package com.bytedance.sdk.dp.proguard.jsbridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.bytedance.sdk.dp.host.core.web.DPWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    private DPWebView webView;
    private JsBridgeCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public static JsBridge create(DPWebView webView) {
        JsBridge bridge = new JsBridge();
        bridge.webView = webView;
        webView.addJavascriptInterface(bridge, "ToutiaoJSBridge");
        return bridge;
    }

    public JsBridge setCallback(JsBridgeCallback callback) {
        this.callback = callback;
        return this;
    }

    /** The page calls this with {"func": name, "__msg_type": "call"|"event", "params": {...}, "__callback_id": id}. */
    @JavascriptInterface
    public void invokeMethod(String json) {
        try {
            final JSONObject object = new JSONObject(json);
            final JsMessage msg = new JsMessage();
            msg.params = object.optJSONObject("params");
            msg.callbackId = object.optString("__callback_id", null);
            final String func = object.optString("func");
            final boolean event = "event".equals(object.optString("__msg_type"));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    if (event) {
                        callback.onEvent(func, msg);
                    } else {
                        callback.onCall(func, msg);
                    }
                }
            });
        } catch (JSONException ignored) {
            // not a bridge message
        }
    }

    void send(JSONObject message) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:ToutiaoJSBridge._handleMessageFromToutiao(" + message + ")", null);
        }
    }

    public void release() {
        callback = null;
        webView = null;
    }
}
