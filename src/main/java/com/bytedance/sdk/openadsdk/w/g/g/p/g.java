/*
 * Adapts a TTFeedAd.VideoAdListener to the Bridge interface: call takes an integer event code and
 * a ValueSet of arguments, unpacks the arguments by index, and calls the matching listener method.
 * For events that carry an ad, the Bridge at index 0 is wrapped in a new u before it is delivered.
 * When the listener is non-null, each call, including one with an unknown code, ends in the
 * protected g hook, which is empty here. call always returns null.
 */
package com.bytedance.sdk.openadsdk.w.g.g.p;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.s.g.g.u;

import unnamed.EmptyValueSet;

public class g implements Bridge {
    private final TTFeedAd.VideoAdListener p;
    /**
     * Returned by values(). It is set to EmptyValueSet.INSTANCE in the constructor and never
     * reassigned in this class.
     */
    private ValueSet g;

    public g(TTFeedAd.VideoAdListener listener) {
        this.p = listener;
        this.g = EmptyValueSet.INSTANCE;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no listener, call returns before the switch, so the g hook is skipped as well.
        if (p == null) {
            return null;
        }
        switch (i) {
            case 161101:
                Bridge loadBridge = valueSet.objectValue(0, Bridge.class);
                u loadedAd = new u(loadBridge);
                p.onVideoLoad(loadedAd);
                break;
            case 161102:
                // Index 0 and index 1 hold the two error codes, passed to onVideoError in that
                // order.
                int errorCode = valueSet.intValue(0);
                int extraCode = valueSet.intValue(1);
                p.onVideoError(errorCode, extraCode);
                break;
            case 161103:
                Bridge pauseBridge = valueSet.objectValue(0, Bridge.class);
                u pausedAd = new u(pauseBridge);
                p.onVideoAdPaused(pausedAd);
                break;
            case 161104:
                Bridge startBridge = valueSet.objectValue(0, Bridge.class);
                u startedAd = new u(startBridge);
                p.onVideoAdStartPlay(startedAd);
                break;
            case 161105:
                Bridge continueBridge = valueSet.objectValue(0, Bridge.class);
                u continuedAd = new u(continueBridge);
                p.onVideoAdContinuePlay(continuedAd);
                break;
            case 161106:
                // Both values are read as longs: index 0 is the current position and index 1 is
                // the duration.
                long current = valueSet.longValue(0);
                long duration = valueSet.longValue(1);
                p.onProgressUpdate(current, duration);
                break;
            case 161107:
                Bridge completeBridge = valueSet.objectValue(0, Bridge.class);
                u completedAd = new u(completeBridge);
                p.onVideoAdComplete(completedAd);
                break;
        }
        // Unknown codes fall through the switch with no effect and reach only this hook, which a
        // subclass can override to handle more events.
        g(i, valueSet, cls);
        return null;
    }

    /**
     * Empty extension point that runs after each dispatched event. The raw Class argument is
     * passed through unchecked.
     */
    protected void g(int i, ValueSet valueSet, Class cls) {
    }

    @Override
    public ValueSet values() {
        return g;
    }
}
