/*
 * Adapts a TTFullScreenVideoAd.FullScreenVideoAdInteractionListener to Bridge by mapping the five
 * event codes 131101 to 131105 onto the show, bar-click, close, video-complete and skip callbacks.
 * None of these events reads the ValueSet. After the switch, the empty g hook runs for every code
 * and call returns null. A null listener ends the call before both steps.
 */
package com.bytedance.sdk.openadsdk.y.g.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import unnamed.EmptyValueSet;

public class g implements Bridge {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener p;
    private ValueSet g;

    public g(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.p = listener;
        this.g = EmptyValueSet.INSTANCE;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (p == null) {
            return null;
        }
        switch (i) {
            case 131101:
                p.onAdShow();
                break;
            case 131102:
                p.onAdVideoBarClick();
                break;
            case 131103:
                p.onAdClose();
                break;
            case 131104:
                p.onVideoComplete();
                break;
            case 131105:
                p.onSkippedVideo();
                break;
        }
        // Codes outside the five handled ones fall through the switch and reach only this hook.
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
