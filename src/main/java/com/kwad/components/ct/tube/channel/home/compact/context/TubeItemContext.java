/*
 * Per-item state for compact tube presenters: the TubeInfo bound through the base item context,
 * plus the channel parameters and scene used when an item is opened or reported.
 */
package com.kwad.components.ct.tube.channel.home.compact.context;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.TubeChannelParam;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.recycler.presenter.context.RecyclerItemContext;

public final class TubeItemContext extends RecyclerItemContext<TubeInfo> {
    public TubeChannelParam channelParam;
    public SceneImpl mSceneImpl;
}
