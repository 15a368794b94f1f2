// Stand-in for the content SDK's in-app push card listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPInnerPushListener {
    public void onDPClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }
}
