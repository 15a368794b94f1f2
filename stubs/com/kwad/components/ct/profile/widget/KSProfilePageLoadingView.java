// Stand-in for the ad/content SDK internal KSProfilePageLoadingView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.widget;

public class KSProfilePageLoadingView {
}
