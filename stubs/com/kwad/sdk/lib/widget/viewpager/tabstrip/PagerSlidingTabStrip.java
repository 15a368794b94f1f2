// Stand-in for the ad/content SDK internal PagerSlidingTabStrip (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.viewpager.tabstrip;

public class PagerSlidingTabStrip {
}
