// Stand-in for the ad/content SDK internal ThemeListenerRef (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

/** ConfigObserverHolder under its other name. */
public class ThemeListenerRef<T extends StyleChangeListener> extends ConfigObserverHolder<T> {
    public ThemeListenerRef(T listener) {
        super(listener);
    }
}
