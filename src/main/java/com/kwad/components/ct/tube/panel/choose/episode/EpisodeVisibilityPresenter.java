/*
 * Sends an episode show report whenever the item's root view signals that it is visible. onCreate
 * finds the root, onBind attaches the listener and onUnbind clears it. The report reads itemData
 * when the event fires, so it always names the item bound at that moment.
 */
package com.kwad.components.ct.tube.panel.choose.episode;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemBase;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemModel;
import com.kwad.sdk.R;
import com.kwad.sdk.widget.KSRelativeLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

public final class EpisodeVisibilityPresenter extends EpisodeItemBase {
    private TubeEpisode mTubeEpisode;

    private KSRelativeLayout itemRoot;


    /**
     * One listener per presenter, reused across binds and cleared on unbind.
     */
    private final ViewVisibleListener viewVisibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(View view) {
            reportItemShown();
        }
    };

    private void reportItemShown() {
        AdReporter.getInstance().reportEpisodeShow(((EpisodeItemModel) callerContext).itemData);
    }

    @Override
    public final void onBind() {
        super.onBind();

        final CtAdTemplate data = ((EpisodeItemModel) callerContext).itemData;

        mTubeEpisode = CtPhotoInfoUtils.getTubeEpisode(CtAdResponseHelper.getPhotoInfo(data));

        itemRoot.setViewVisibleListener(viewVisibleListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Looked up once in onCreate; onBind and onUnbind assume it was found.
        itemRoot = (KSRelativeLayout) findViewById(R.id.ksad_tube_episode_item_root);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        // After this, visibility events from a recycled root no longer send show reports for this
        // presenter.
        itemRoot.setViewVisibleListener(null);
    }
}
