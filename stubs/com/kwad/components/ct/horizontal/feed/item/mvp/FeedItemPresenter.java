// Stand-in for the ad/content SDK internal FeedItemPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.mvp;

import com.kwad.sdk.mvp.Presenter;

/** Base of a horizontal feed row's presenters: the row's FeedItemData. */
public class FeedItemPresenter extends Presenter {
    public Object mCallerContext;

    @Override
    protected void attachContext(Object context) {
        mCallerContext = context;
    }
}
