// Stand-in for the ad/content SDK internal SlidePlayViewPager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.viewpager;

public class SlidePlayViewPager {
}
