// Stand-in for the ad/content SDK internal ChannelDetailPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail.context;

import com.kwad.sdk.mvp.Presenter;

/** Base of a channel detail cell's presenters: the cell's ChannelDetailContext. */
public class ChannelDetailPresenter extends Presenter {
    public Object itemContext;

    @Override
    protected void attachContext(Object context) {
        itemContext = context;
    }
}
