/*
 * Keeps the history list in most-recently-watched order while episodes are played elsewhere.
 * onBind registers a listener with the global DetailPageListenerManager, and onUnbind removes it.
 * Each selected item that is a tube episode stamps its tube with the current time and episode
 * number and resets the controller's cursors. A copy of the list is then sorted by last watch
 * time, replaces the page list, and the view scrolls to the top.
 */
package com.kwad.components.ct.tube.history.c;

import com.kwad.components.ct.detail.listener.DetailPageListener;
import com.kwad.components.ct.detail.listener.DetailPageListenerManager;
import com.kwad.components.ct.detail.listener.SimpleDetailPageListener;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.components.ct.tube.history.data.HistoryTimeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class HistoryRefreshPresenter extends BaseHistoryPresenter {

    // Moves the tube of the episode just watched to the top of the history list.
    private final DetailPageListener episodeListener = new SimpleDetailPageListener() {
        @Override
        public final void onItemSelected(int index, CtAdTemplate template) {
            CtPhotoInfo photoInfo = CtAdResponseHelper.getPhotoInfo(template);
            // The episode is read before the check but used only once isTubeEpisode confirms the
            // photo belongs to a tube.
            TubeEpisode episode = CtPhotoInfoUtils.getTubeEpisode(photoInfo);
            if (CtPhotoInfoUtils.isTubeEpisode(photoInfo)) {
                // Sorting a copy means the page list's items change only through replaceAll.
                List<TubeInfo> tubeInfos = new ArrayList<>(HistoryRefreshPresenter.this.mController.mPageList.getItems());

                for (TubeInfo tubeInfo : tubeInfos) {
                    // Every entry loses its title flag and the cursors are reset on each pass;
                    // only the tube whose id matches the episode's gets the new time and episode
                    // number.
                    tubeInfo.mIsShowTitle = false;
                    HistoryRefreshPresenter.this.mController.tubeCursorStart = HistoryTimeHelper.getDefaultTime();
                    HistoryRefreshPresenter.this.mController.tubeCursorEnd = HistoryTimeHelper.getDefaultTime();
                    if (tubeInfo.tubeId == episode.tubeInfo.tubeId) {
                        tubeInfo.lastWatchTime = System.currentTimeMillis();
                        tubeInfo.watchEpisodeNum = episode.episodeNumber;
                    }
                }

                // Sorts newest first by comparing signs rather than returning the long delta. With
                // times 500 and 900, delta is -400, so compare returns 1 and the 900 entry comes
                // first. Equal times keep their order, since Collections.sort is stable.
                Collections.sort(tubeInfos, new Comparator<TubeInfo>() {
                    @Override
                    public final int compare(TubeInfo lhs, TubeInfo rhs) {
                        long delta = lhs.lastWatchTime - rhs.lastWatchTime;
                        if (delta < 0) {
                            return 1;
                        } else if (delta > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                HistoryRefreshPresenter.this.mController.mPageList.replaceAll(tubeInfos);
                // Position 0 now holds the tube just watched.
                HistoryRefreshPresenter.this.mController.mRecyclerView.scrollToPosition(0);
            }

        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        DetailPageListenerManager.getInstance().addListener(this.episodeListener);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        DetailPageListenerManager.getInstance().removeListener(this.episodeListener);
    }
}
