// Stand-in for the content SDK's internal AutoPlayer (not available).
package com.bytedance.sdk.dp.proguard.player;

public class AutoPlayer {
    public interface AutoPlayListener {
    }
}
