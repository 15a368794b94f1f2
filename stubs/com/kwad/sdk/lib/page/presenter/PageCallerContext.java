// Stand-in for the ad/content SDK internal PageCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.page.presenter;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.mvp.CallerContext;

public class PageCallerContext<R, T> extends CallerContext {
    public PageList<R, T> dataSource;
    public HeaderFooterAdapter footerAdapter;
    public RecyclerAdapter<T, ?> adapter;
}
