// Stand-in for the ad/content SDK internal ListCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.list.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.mvp.CallerContext;

public class ListCallerContext<R, T> extends CallerContext {
    public PageList<R, T> mPageList;
    public RecyclerAdapter<T, ?> mRecyclerAdapter;
    public HeaderFooterAdapter mHeaderFooterAdapter;
    public RecyclerView mRecyclerView;
}
