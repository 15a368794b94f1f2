// Stand-in for the ad/content SDK internal RecyclerItemCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler.presenter.base;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.mvp.CallerContext;

/** The caller context of one list row, with the page list it comes from. */
public class RecyclerItemCallerContext<T> extends CallerContext {
    public T data;
    public int mCurrentPosition;
    public PageList<?, T> dataSource;
}
