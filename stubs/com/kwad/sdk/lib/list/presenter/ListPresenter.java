// Stand-in for the ad/content SDK internal ListPresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.list.presenter;

import com.kwad.sdk.mvp.Presenter;

public class ListPresenter<T, C> extends Presenter {
    public C mCallerContext;

    @Override
    protected void attachContext(Object context) {
        mCallerContext = getCallerContext();
    }
}
