// Stand-in for the ad/content SDK internal ViewShowReporter (not served): only what the com/kwad pieces call.
package com.kwad.components.core.report;

import android.view.View;

import com.kwad.components.core.widget.CardAttachListener;

public final class ViewShowReporter {
    private ViewShowReporter() {
    }

    public static void bindShowListener(CardAttachListener listener, View view) {
        view.addOnAttachStateChangeListener(listener);
        if (view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        }
    }
}
