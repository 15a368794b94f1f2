// Stand-in for the ad/content SDK internal TubeFooterView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.view;

import android.content.Context;

import com.kwad.components.ct.widget.LoadMoreFooterView;

/** LoadMoreFooterView under its other name. */
public class TubeFooterView extends LoadMoreFooterView {
    public TubeFooterView(Context context, boolean showNoMore, String noMoreText) {
        super(context, showNoMore, noMoreText);
    }
}
