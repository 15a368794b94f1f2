/*
 * Holds an integer config item, default 0, that DynamicPicConfigSwitch treats as enabled only when
 * it equals 1; the empty init is marked for ConfigManager.initConfigList to invoke.
 */
package com.kwad.components.ct.wallpaper.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.IntConfigItem;

public final class DynamicPicConfig {
    public static IntConfigItem rewardSwitch = new IntConfigItem("dynamicPicAdRewardSwitch", 0);

    @InvokeBy(
            invokerClass = ConfigManager.class,
            methodId = "initConfigList"
    )
    public static void init() {
    }
}
