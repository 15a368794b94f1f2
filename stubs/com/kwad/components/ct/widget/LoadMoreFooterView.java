// Stand-in for the ad/content SDK internal LoadMoreFooterView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A list's footer: "loading" while a page loads, the no-more text at the end. */
public class LoadMoreFooterView extends TextView {
    private final String noMoreText;

    public LoadMoreFooterView(Context context, boolean showNoMore, String noMoreText) {
        super(context);
        this.noMoreText = showNoMore ? noMoreText : "";
        setGravity(Gravity.CENTER);
    }

    public LoadMoreFooterView(Context context, boolean showNoMore) {
        this(context, showNoMore, "没有更多了");
    }

    public void showLoading() {
        setText("加载中...");
    }

    public void setHasMore(boolean hasMore) {
        setText(hasMore ? "" : noMoreText);
    }

    public void updateState(boolean hasMore) {
        setHasMore(hasMore);
    }
}
