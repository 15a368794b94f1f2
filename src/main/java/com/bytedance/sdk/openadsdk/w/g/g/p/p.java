/*
 * Adapts a TTFeedAd.VideoRewardListener to Bridge: for event code 163101, call reads an int
 * countdown from index 0 of the ValueSet and passes it to onFeedRewardCountDown, then runs the
 * empty g hook for any code. A null listener makes call return at once, and call always returns
 * null.
 */
package com.bytedance.sdk.openadsdk.w.g.g.p;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import unnamed.EmptyValueSet;

public class p implements Bridge {
    private final TTFeedAd.VideoRewardListener p;
    private ValueSet g;

    public p(TTFeedAd.VideoRewardListener rewardListener) {
        this.p = rewardListener;
        this.g = EmptyValueSet.INSTANCE;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (p == null) {
            return null;
        }
        if (i == 163101) {
            int countDown = valueSet.intValue(0);
            p.onFeedRewardCountDown(countDown);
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
