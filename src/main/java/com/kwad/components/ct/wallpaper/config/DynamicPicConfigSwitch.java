package com.kwad.components.ct.wallpaper.config;

public final class DynamicPicConfigSwitch {
    // The reward is enabled when the switch value is 1
    public static boolean isRewardEnabled() {
        // Only exactly 1 enables the reward; 0, 2 or any other value reads as off.
        return DynamicPicConfig.rewardSwitch.getValue().intValue() == 1;
    }
}
