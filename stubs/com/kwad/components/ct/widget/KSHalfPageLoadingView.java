// Stand-in for the ad/content SDK internal KSHalfPageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

import android.content.Context;
import android.util.AttributeSet;

/** KSPageLoadingView for the half-screen panels. */
public class KSHalfPageLoadingView extends KSPageLoadingView {
    private boolean animating;

    public KSHalfPageLoadingView(Context context) {
        super(context);
    }

    public KSHalfPageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void playLoadingAnimation() {
        animating = true;
    }

    public void stopLoadingAnimation() {
        animating = false;
    }

    public void showNetworkError() {
        showNoNetwork(true);
    }

    public void showNoContent() {
        showEmpty(true);
    }
}
