// Stand-in for the ad/content SDK internal TubeItemBasePresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.compact.context;

import com.kwad.sdk.mvp.Presenter;

/** Base of a compact tube row's presenters: the row's TubeItemContext. */
public class TubeItemBasePresenter extends Presenter {
    public Object callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = context;
    }
}
