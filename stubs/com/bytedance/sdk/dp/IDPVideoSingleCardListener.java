// Stand-in for the content SDK's single video card listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoSingleCardListener {
    public void onDPClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }
}
