// Stand-in for the ad/content SDK internal ComponentConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

import com.kwad.components.ct.theme.ConfigObserverHolder;

/** The theme ComponentConfigManager under its other name (same state). */
public final class ComponentConfigManager extends com.kwad.components.ct.theme.ComponentConfigManager {
    private static final ComponentConfigManager INSTANCE = new ComponentConfigManager();

    public static ComponentConfigManager getInstance() {
        return INSTANCE;
    }

    public void registerObserver(ConfigObserverHolder<?> observer) {
        addObserver(observer);
    }

    public void unregisterObserver(ConfigObserverHolder<?> observer) {
        removeObserver(observer);
    }

    public Entry findConfig(Class<? extends ConfigKey> key) {
        return getConfigEntry(key);
    }

    public Entry getConfig(Class<? extends ConfigKey> key) {
        return getConfigEntry(key);
    }
}
