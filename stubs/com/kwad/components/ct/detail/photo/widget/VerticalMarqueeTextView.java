// Stand-in for the ad/content SDK internal VerticalMarqueeTextView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.widget;

public class VerticalMarqueeTextView {
}
