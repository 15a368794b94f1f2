// Stand-in for the ad/content SDK internal AbstractItemPresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler.presenter.base;

import com.kwad.sdk.lib.widget.recycler.presenter.context.RecyclerItemContext;

/** Row context that also knows its host (the panel or page the list sits in). */
public class AbstractItemPresenter<T> extends RecyclerItemContext<T> {
    public Object host;
}
