// Stand-in for the ad/content SDK internal TubeLoadMoreView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.view;

import android.content.Context;

import com.kwad.components.ct.widget.LoadMoreFooterView;

/** LoadMoreFooterView under its other name. */
public class TubeLoadMoreView extends LoadMoreFooterView {
    public TubeLoadMoreView(Context context, boolean showNoMore, String noMoreText) {
        super(context, showNoMore, noMoreText);
    }
}
