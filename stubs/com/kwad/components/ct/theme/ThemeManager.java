// Stand-in for the ad/content SDK internal ThemeManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

/** ComponentConfigManager under its other name (same mode, configs and listeners). */
public final class ThemeManager extends ComponentConfigManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public Entry getTheme(Class<? extends ConfigKey> key) {
        return getConfigEntry(key);
    }

    public void registerListener(ConfigObserverHolder<?> listener) {
        addObserver(listener);
    }

    public void unregisterListener(ConfigObserverHolder<?> listener) {
        removeObserver(listener);
    }
}
