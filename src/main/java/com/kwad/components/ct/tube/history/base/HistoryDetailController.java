/*
 * Holds the state shared by the history presenters: page parameters, scene, the page widget holder
 * and two time cursors, which start at HistoryTimeHelper's default time.
 */
package com.kwad.components.ct.tube.history.base;

import com.kwad.components.core.widget.visibility.CoreWidgetHolder;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.detail.request.ChannelDetailResultData;
import com.kwad.components.ct.tube.history.TubeHistoryDetailParam;
import com.kwad.components.ct.tube.history.data.HistoryTimeHelper;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.list.mvp.ListModel;

public final class HistoryDetailController extends ListModel<ChannelDetailResultData, TubeInfo> {

    public TubeHistoryDetailParam historyParam;
    public SceneImpl mSceneImpl;
    public CoreWidgetHolder pageView;

    /**
     * The refresh presenter resets both cursors to this default whenever it reorders the list.
     */
    public long tubeCursorStart = HistoryTimeHelper.getDefaultTime();
    public long tubeCursorEnd = HistoryTimeHelper.getDefaultTime();

    /**
     * A null pageView is skipped, so calling this before a holder is set does nothing.
     */
    public final void release() {
        CoreWidgetHolder coreWidgetHolder = this.pageView;
        if (coreWidgetHolder != null) {
            coreWidgetHolder.release();
        }
    }

}
