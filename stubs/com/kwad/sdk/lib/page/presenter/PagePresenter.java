// Stand-in for the ad/content SDK internal PagePresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.page.presenter;

public class PagePresenter<T, C> extends com.kwad.sdk.mvp.Presenter {
    public C callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = getCallerContext();
    }
}
