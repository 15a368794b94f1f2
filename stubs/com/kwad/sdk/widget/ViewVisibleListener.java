// Stand-in for the ad/content SDK internal ViewVisibleListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.view.View;

/** Told when a view first shows on screen; onFirstVisible is the same event under its other name. */
public interface ViewVisibleListener {
    default void onViewVisible(View view) {
        onFirstVisible(view);
    }

    default void onFirstVisible(View view) {
    }
}
