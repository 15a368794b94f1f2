// Stand-in for the ad/content SDK internal RelatedVideoBasePresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.video.detail.related.base;

import com.kwad.sdk.mvp.Presenter;

/** Base of a related-video row's presenters: the row's holder; bindData() runs on each bind. */
public class RelatedVideoBasePresenter extends Presenter {
    public RelatedVideoItemHolder mHolder;

    @Override
    protected void attachContext(Object context) {
        mHolder = (RelatedVideoItemHolder) context;
    }

    @Override
    public void onBind() {
        bindData();
    }

    public void bindData() {
    }
}
