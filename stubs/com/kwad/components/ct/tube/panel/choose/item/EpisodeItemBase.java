// Stand-in for the ad/content SDK internal EpisodeItemBase (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel.choose.item;

import com.kwad.sdk.mvp.Presenter;

/** Base of an episode cell's presenters: the cell's EpisodeItemModel. */
public class EpisodeItemBase extends Presenter {
    public Object callerContext;

    @Override
    protected void attachContext(Object context) {
        callerContext = context;
    }
}
