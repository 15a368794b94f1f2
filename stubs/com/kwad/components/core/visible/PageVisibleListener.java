// Stand-in for the ad/content SDK internal PageVisibleListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.visible;

/** Told when a page shows and hides. */
public interface PageVisibleListener {
    void onPageVisible();

    void onPageInvisible();
}
