// Stand-in for the ad/content SDK internal StyleChangeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

/**
 * Told when the theme changes. The three names are one event: the manager calls onStyleChanged,
 * which by default passes on to onThemeModeChanged and then onConfigChanged.
 */
public interface StyleChangeListener {
    default void onStyleChanged(int mode) {
        onThemeModeChanged(mode);
    }

    default void onThemeModeChanged(int mode) {
        onConfigChanged(mode);
    }

    default void onConfigChanged(int mode) {
    }
}
