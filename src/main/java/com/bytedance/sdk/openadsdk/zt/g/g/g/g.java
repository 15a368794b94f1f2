/*
 * Adapts a TTRewardVideoAd.RewardAdInteractionListener to Bridge, turning an event code plus a
 * ValueSet into one listener callback. Six codes call methods that take no arguments, while 121106
 * and 121107 unpack reward data by position before calling. With a non-null listener, the
 * protected g hook runs afterwards for every code, and call returns null in every case.
 */
package com.bytedance.sdk.openadsdk.zt.g.g.g;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.EmptyValueSet;

public class g implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener p;
    private ValueSet g;

    public g(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.p = listener;
        g = EmptyValueSet.INSTANCE;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (p == null) {
            return null;
        }
        switch (i) {
            case 121101:
                p.onAdShow();
                break;
            case 121102:
                p.onAdVideoBarClick();
                break;
            case 121103:
                p.onAdClose();
                break;
            case 121104:
                p.onVideoComplete();
                break;
            case 121105:
                p.onVideoError();
                break;
            case 121106:
                // Reward verification reads five positions: the flag at 0, amount at 1, name at 2,
                // error code at 3 and message at 4. The sender must pack them in exactly this
                // order.
                boolean rewardVerify = valueSet.booleanValue(0);
                int rewardAmount = valueSet.intValue(1);
                String rewardName = valueSet.objectValue(2, String.class);
                int errorCode = valueSet.intValue(3);
                String errorMsg = valueSet.objectValue(4, String.class);
                p.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                break;
            case 121107:
                // The extra-info Bundle is read from index 2, after the validity flag at 0 and the
                // reward type at 1.
                boolean rewardValid = valueSet.booleanValue(0);
                int rewardType = valueSet.intValue(1);
                Bundle extraInfo = valueSet.objectValue(2, Bundle.class);
                p.onRewardArrived(rewardValid, rewardType, extraInfo);
                break;
            case 121108:
                p.onSkippedVideo();
                break;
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
