// Stand-in for the ad/content SDK internal KSHalfPageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

public class KSHalfPageLoadingView {
}
