// Stand-in for the ad/content SDK internal StyleChangeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

/** Told when the theme changes (the tube cover and episode views). */
public interface StyleChangeListener {
    void onPageChanged(int mode);
}
