// Stand-in for the ad SDK's play-again callback handed over the bridge (obfuscated name kept).
package com.bytedance.sdk.openadsdk.cy.g.g.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class g implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    public final Bridge bridge;

    public g(Bridge bridge) {
        this.bridge = bridge;
    }
}
