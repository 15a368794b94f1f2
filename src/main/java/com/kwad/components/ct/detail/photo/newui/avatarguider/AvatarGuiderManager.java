/*
 * A lazily created shared instance that reads an on/off switch and a config object from the home
 * config once, when first requested, then serves those values. It also counts displays: callers
 * check hasRemainingTimes before showing and call recordShown after. The counter methods are
 * synchronized on the instance so concurrent callers see a consistent count.
 */
package com.kwad.components.ct.detail.photo.newui.avatarguider;

import com.kwad.components.ct.home.config.item.AvatarGuiderConfigItem;
import com.kwad.sdk.core.log.Logger;

public class AvatarGuiderManager {

    private int showByPlayRate;
    private int showTimeLength;
    private int showMaxTimes;
    private boolean enabled;

    private int shownCount = 0;

    private static volatile AvatarGuiderManager instance;

    private AvatarGuiderManager() {
        // Enabled only when the switch's integer value is exactly 1; any other value disables the
        // feature.
        enabled = com.kwad.components.ct.home.config.HomeConfigList.avatarGuiderSwitch.getIntValue() == 1;
        AvatarGuiderConfigItem.AvatarGuiderConfig config = com.kwad.components.ct.home.config.HomeConfigList.avatarGuiderConfig.getValue();
        // With no config, the three limits stay 0, so hasRemainingTimes returns false from the
        // start (0 < 0).
        if (config != null) {
            Logger.d("AvatarGuiderManager", config.toJson().toString());
            showByPlayRate = config.showByPlayRate;
            showTimeLength = config.showTimeLength;
            showMaxTimes = config.showMaxTimes;
        }
    }

    public static AvatarGuiderManager getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (AvatarGuiderManager.class) {
                if (instance == null) {
                    instance = new AvatarGuiderManager();
                }
            }
        }
        return instance;
    }

    public final int getShowByPlayRate() {
        return showByPlayRate;
    }

    public final synchronized void recordShown() {
        shownCount += 1;
    }

    public final synchronized boolean hasRemainingTimes() {
        // For example, with showMaxTimes 3 this is true after 0, 1 or 2 recordShown calls and
        // false after the third.
        return shownCount < showMaxTimes;
    }

    public final int getShowTimeLength() {
        return this.showTimeLength;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

}
