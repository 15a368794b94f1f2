// Stand-in for the ad/content SDK internal ConfigObserverHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

/** The theme ConfigObserverHolder under its other name. */
public class ConfigObserverHolder<T extends StyleChangeListener> extends com.kwad.components.ct.theme.ConfigObserverHolder<T> {
    public ConfigObserverHolder(T listener) {
        super(listener);
    }
}
