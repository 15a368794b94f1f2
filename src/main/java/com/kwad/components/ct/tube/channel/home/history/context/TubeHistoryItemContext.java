/*
 * Per-item state for the play-history row presenters. It carries the TubeInfo, the scene used in
 * reports, and the channel parameters used to open an item. It also holds the channel context and
 * the list adapter that the row belongs to.
 */
package com.kwad.components.ct.tube.channel.home.history.context;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.TubeChannelParam;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelContext;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.lib.widget.recycler.presenter.context.RecyclerItemContext;

public final class TubeHistoryItemContext extends RecyclerItemContext<TubeInfo> {
    public TubeChannelContext callback;
    /**
     * The adapter's second type parameter is a wildcard, so this context does not fix which
     * view-holder type the adapter uses.
     */
    public RecyclerAdapter<TubeInfo, ?> adapter;
    public TubeChannelParam channelParam;
    public SceneImpl mSceneImpl;
}
