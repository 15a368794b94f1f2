// Stand-in for the ad/content SDK internal RecyclerItemContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler.presenter.context;

import com.kwad.sdk.mvp.CallerContext;

/** The caller context of one list row: its item and position. */
public class RecyclerItemContext<T> extends CallerContext {
    public T itemData;
    public int mCurrentPosition;
}
