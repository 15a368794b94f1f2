// Stand-in for the ad SDK's feed ad object handed over the bridge (obfuscated name kept).
package com.bytedance.sdk.openadsdk.s.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class u implements TTFeedAd {
    public final Bridge bridge;

    public u(Bridge bridge) {
        this.bridge = bridge;
    }
}
