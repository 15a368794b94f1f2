/*
 * Adapts a TTRewardVideoAd.RewardAdPlayAgainController to Bridge. For code 122101, call reads the
 * play-again count from index 0, wraps the Bridge at index 1 in a new
 * com.bytedance.sdk.openadsdk.cy.g.g.g.g.g, and passes both to getPlayAgainCondition. The empty g
 * hook then runs for any code, and call returns null.
 */
package com.bytedance.sdk.openadsdk.zt.g.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.EmptyValueSet;

public class p implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController p;
    private ValueSet g;

    public p(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.p = playAgainController;
        this.g = EmptyValueSet.INSTANCE;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (p == null) {
            return null;
        }
        if (i == 122101) {
            int playAgainCount = valueSet.intValue(0);
            // A new wrapper is built for each request, around the Bridge the caller supplied at
            // index 1.
            com.bytedance.sdk.openadsdk.cy.g.g.g.g.g callback =
                    new com.bytedance.sdk.openadsdk.cy.g.g.g.g.g(valueSet.objectValue(1, Bridge.class));
            p.getPlayAgainCondition(playAgainCount, callback);
        }
        g(i, valueSet, cls);
        return null;
    }

    protected void g(int i, ValueSet valueSet, Class cls) {
    }

    @Override
    public ValueSet values() {
        return g;
    }
}
