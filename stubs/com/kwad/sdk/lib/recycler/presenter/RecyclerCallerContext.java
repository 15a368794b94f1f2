// Stand-in for the ad/content SDK internal RecyclerCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.recycler.presenter;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.mvp.CallerContext;

public class RecyclerCallerContext<R, T> extends CallerContext {
    public PageList<R, T> pageList;
    public RecyclerAdapter<T, ?> recyclerAdapter;
    public HeaderFooterAdapter headerFooterAdapter;
    public Fragment fragment;
}
