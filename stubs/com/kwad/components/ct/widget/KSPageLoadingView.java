// Stand-in for the ad/content SDK internal KSPageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

public class KSPageLoadingView {

    public interface RetryClickListener {
    }
}
