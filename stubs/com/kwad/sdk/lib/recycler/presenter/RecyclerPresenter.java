// Stand-in for the ad/content SDK internal RecyclerPresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.recycler.presenter;

public class RecyclerPresenter<T, C> extends com.kwad.sdk.mvp.Presenter {
}
