// Stand-in for the ad/content SDK internal KSProfilePageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwad.components.ct.widget.KSPageLoadingView;

/** KSPageLoadingView for the profile tabs. */
public class KSProfilePageLoadingView extends KSPageLoadingView {
    public KSProfilePageLoadingView(Context context) {
        super(context);
    }

    public KSProfilePageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        showEmpty(true);
    }

    public void showNoNetwork() {
        showNoNetwork(true);
    }
}
