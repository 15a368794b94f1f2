// Stand-in for the ad/content SDK internal RecyclerHeaderFooterAdapter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** HeaderFooterAdapter under its other name. */
public class RecyclerHeaderFooterAdapter extends HeaderFooterAdapter {
    @SuppressWarnings("rawtypes")
    public RecyclerHeaderFooterAdapter(RecyclerView.Adapter inner) {
        super(inner);
    }
}
