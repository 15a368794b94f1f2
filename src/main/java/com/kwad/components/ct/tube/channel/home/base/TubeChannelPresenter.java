/*
 * Base presenter for the tube channel page. On each bind it caches the caller context as a
 * TubeChannelContext, so subclasses read shared state through channelContext.
 */
package com.kwad.components.ct.tube.channel.home.base;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.lib.recycler.presenter.RecyclerPresenter;

public class TubeChannelPresenter extends RecyclerPresenter<TubeInfo, TubeChannelContext> {
    public TubeChannelContext channelContext;

    @Override
    public void onBind() {
        super.onBind();
        this.channelContext = (TubeChannelContext) getCallerContext();
    }
}
