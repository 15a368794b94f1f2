// Stand-in for the ad/content SDK internal PageListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.listener;

/** Told of a detail page's visibility. */
public interface PageListener {
    void onPageVisible();

    void onPageInvisible();
}
