/*
 * Per-item state shared by the presenters of one channel-detail list item: besides what the base
 * item context holds, it carries the list adapter, a detail callback, the detail parameters and
 * the scene used when reporting.
 */
package com.kwad.components.ct.tube.channel.detail.context;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.detail.ChannelDetailParam;
import com.kwad.components.ct.tube.channel.detail.callback.ChannelDetailCallback;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.lib.widget.recycler.presenter.RecyclerItemPresenter;

public final class ChannelDetailContext extends RecyclerItemPresenter.ItemContext<TubeInfo> {
    public RecyclerAdapter<TubeInfo, ?> adapter;
    public ChannelDetailCallback detailCallback;
    public ChannelDetailParam detailParam;
    /**
     * Scene passed with each item show and click report made by the presenters.
     */
    public SceneImpl mSceneImpl;
}
