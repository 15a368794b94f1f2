// Stand-in for the ad/content SDK internal TubeHistoryItemBasePresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.history.context;

import com.kwad.sdk.mvp.Presenter;

/** Base of a history row's presenters: the row's TubeHistoryItemContext. */
public class TubeHistoryItemBasePresenter extends Presenter {
    public Object callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = context;
    }
}
