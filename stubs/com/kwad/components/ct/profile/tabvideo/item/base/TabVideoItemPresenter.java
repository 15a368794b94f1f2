// Stand-in for the ad/content SDK internal TabVideoItemPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.item.base;

import com.kwad.sdk.mvp.Presenter;

/** Base of a profile video cell's presenters: the cell's TabVideoItemContext. */
public class TabVideoItemPresenter extends Presenter {
    public Object callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = context;
    }
}
