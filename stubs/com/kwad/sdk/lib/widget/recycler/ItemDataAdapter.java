// Stand-in for the ad/content SDK internal ItemDataAdapter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerAdapter under its other name. */
public abstract class ItemDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerAdapter<T, VH> {
}
