// Stand-in for the ad/content SDK internal CardAttachListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget;

import android.view.View;

/** Notes whether a card's view is attached to the window. */
public class CardAttachListener implements View.OnAttachStateChangeListener {
    private boolean attached;

    public boolean isAttached() {
        return attached;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
    }
}
