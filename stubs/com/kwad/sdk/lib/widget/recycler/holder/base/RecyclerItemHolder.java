// Stand-in for the ad/content SDK internal RecyclerItemHolder (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler.holder.base;

import android.content.Context;

/** What the presenters of one list row share: the row's item and the context. */
public class RecyclerItemHolder<T> {
    public T mAdTemplate;
    public Context mContext;
}
