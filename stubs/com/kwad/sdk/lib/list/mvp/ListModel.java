// Stand-in for the ad/content SDK internal ListModel (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.list.mvp;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.recycler.ItemDataAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerHeaderFooterAdapter;
import com.kwad.sdk.mvp.CallerContext;

public class ListModel<R, T> extends CallerContext {
    public PageList<R, T> mPageList;
    public ItemDataAdapter<T, ?> mRecyclerAdapter;
    public RecyclerHeaderFooterAdapter mHeaderFooterAdapter;
    public RecyclerView mRecyclerView;
    public Fragment mFragment;
}
