// Stand-in for the ad/content SDK internal ConfigObserverHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

import java.lang.ref.WeakReference;

/** Holds a theme listener weakly, for the config manager to call on a theme change. */
public class ConfigObserverHolder<T> {
    private final WeakReference<T> ref;

    public ConfigObserverHolder(T listener) {
        ref = new WeakReference<>(listener);
    }

    public T get() {
        return ref.get();
    }

    void notifyChanged(int mode) {
        T listener = ref.get();
        if (listener instanceof StyleChangeListener) {
            ((StyleChangeListener) listener).onStyleChanged(mode);
        }
        if (listener instanceof com.kwad.components.ct.style.StyleChangeListener) {
            ((com.kwad.components.ct.style.StyleChangeListener) listener).onPageChanged(mode);
        }
    }
}
