// Stand-in for the ad/content SDK internal RecyclerItemPresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler.presenter;

public class RecyclerItemPresenter extends com.kwad.sdk.mvp.Presenter {
    /** RecyclerItemContext under its other name. */
    public static class ItemContext<T> extends com.kwad.sdk.lib.widget.recycler.presenter.context.RecyclerItemContext<T> {
    }
}
