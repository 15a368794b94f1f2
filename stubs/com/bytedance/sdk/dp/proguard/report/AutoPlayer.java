// Stand-in for the content SDK's auto-play tracker under another name (same as autoplay.AutoPlayer).
package com.bytedance.sdk.dp.proguard.report;

public class AutoPlayer extends com.bytedance.sdk.dp.proguard.autoplay.AutoPlayer {
    public interface AutoPlayListener extends com.bytedance.sdk.dp.proguard.player.AutoPlayer.AutoPlayListener {
    }
}
