// Stand-in for the ad/content SDK internal DetailBasePresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

import com.kwad.sdk.mvp.Presenter;

/** Base of the detail page's presenters: keeps the page's DetailCallerContext. */
public class DetailBasePresenter extends Presenter {
    public DetailCallerContext callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = (DetailCallerContext) context;
    }
}
