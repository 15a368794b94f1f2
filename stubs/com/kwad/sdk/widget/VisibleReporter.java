// Part of the ad/content SDK stand-ins (helper shared by the stand-ins in this package).
package com.kwad.sdk.widget;

import android.view.View;

import com.kwad.sdk.utils.ViewVisibilityUtils;

/** Shared by the KS layouts: reports the first draw with enough of the view on screen. */
final class VisibleReporter {
    private ViewVisibleListener listener;
    private float percent = 0.3f;
    private boolean reported;

    void setListener(ViewVisibleListener listener) {
        this.listener = listener;
        reported = false;
    }

    void setPercent(float percent) {
        this.percent = percent;
    }

    void check(View view) {
        if (listener != null && !reported && ViewVisibilityUtils.isViewVisible(view, (int) (percent * 100), false)) {
            reported = true;
            listener.onViewVisible(view);
        }
    }
}
