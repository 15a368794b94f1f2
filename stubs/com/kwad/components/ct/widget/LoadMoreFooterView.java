// Stand-in for the ad/content SDK internal LoadMoreFooterView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

public class LoadMoreFooterView {
}
