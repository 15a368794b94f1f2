// Stand-in for the ad/content SDK internal ComponentConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content pages' theme: the mode (0 light, 1 dark), one config object per key class, and the
 * listeners told of a mode change. ThemeManager and the style/ui managers share this state.
 */
public class ComponentConfigManager {
    private static final ComponentConfigManager INSTANCE = new ComponentConfigManager();
    private static final Map<Class<?>, Entry> ENTRIES = new HashMap<>();
    private static final List<ConfigObserverHolder<?>> OBSERVERS = new ArrayList<>();
    private static int themeMode;

    public static ComponentConfigManager getInstance() {
        return INSTANCE;
    }

    public int getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(int mode) {
        List<ConfigObserverHolder<?>> observers;
        synchronized (OBSERVERS) {
            themeMode = mode;
            observers = new ArrayList<>(OBSERVERS);
        }
        for (ConfigObserverHolder<?> observer : observers) {
            observer.notifyChanged(mode);
        }
    }

    public void addObserver(ConfigObserverHolder<?> observer) {
        synchronized (OBSERVERS) {
            OBSERVERS.add(observer);
        }
    }

    public void removeObserver(ConfigObserverHolder<?> observer) {
        synchronized (OBSERVERS) {
            OBSERVERS.remove(observer);
        }
    }

    public void register(ConfigObserverHolder<?> observer) {
        addObserver(observer);
    }

    public void unregister(ConfigObserverHolder<?> observer) {
        removeObserver(observer);
    }

    /** The config of a key class: the key's createConfig() on first use. */
    public Entry getConfigEntry(Class<? extends ConfigKey> key) {
        synchronized (ENTRIES) {
            Entry entry = ENTRIES.get(key);
            if (entry == null) {
                try {
                    entry = new Entry(key.getDeclaredConstructor().newInstance().createConfig());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(key.getName(), e);
                }
                ENTRIES.put(key, entry);
            }
            return entry;
        }
    }

    public Entry getProvider(Class<? extends ConfigKey> key) {
        return getConfigEntry(key);
    }

    public Entry getThemeProvider(Class<? extends ConfigKey> key) {
        return getConfigEntry(key);
    }

    /** A key class names one config; it makes the default. */
    public interface ConfigKey {
        Object createConfig();
    }

    /** One config object, read under the name each caller uses. */
    @SuppressWarnings("unchecked")
    public static final class Entry {
        private final Object config;

        Entry(Object config) {
            this.config = config;
        }

        public <C> C getConfig() {
            return (C) config;
        }

        public <C> C getTheme() {
            return (C) config;
        }

        public <C> C getStyle() {
            return (C) config;
        }

        public <C> C getValue() {
            return (C) config;
        }

        public <C> C getTubeConfig() {
            return (C) config;
        }
    }
}
