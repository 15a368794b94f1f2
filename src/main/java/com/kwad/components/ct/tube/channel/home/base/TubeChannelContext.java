/*
 * Shared state for the tube channel page's presenters. It holds the scene, the channel parameters
 * and a page visibility helper, on top of the recycler caller context's list and adapters.
 * release() frees the helper when one was set.
 */
package com.kwad.components.ct.tube.channel.home.base;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.TubeChannelParam;
import com.kwad.components.ct.tube.channel.home.request.TubeChannelResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.recycler.presenter.RecyclerCallerContext;

public final class TubeChannelContext extends RecyclerCallerContext<TubeChannelResultData, TubeInfo> {
    public SceneImpl mSceneImpl;
    public TubeChannelParam tubeChannelParam;

    public com.kwad.components.core.widget.visible.PageVisibleHelper contentWidget;

    public final void release() {
        com.kwad.components.core.widget.visible.PageVisibleHelper widget = this.contentWidget;
        if (widget != null) {
            widget.release();
        }
    }

}
