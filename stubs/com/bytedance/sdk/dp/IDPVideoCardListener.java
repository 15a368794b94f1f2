// Stand-in for the content SDK's video card strip listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoCardListener {
    public DPVideoCardDislikeView getVideoCardDislikeView() {
        return null;
    }

    public void onDPClientShow(Map<String, Object> map) {
    }

    public void onDPItemClick(Map<String, Object> map) {
    }

    public void onDPLSwipeEnter() {
    }
}
