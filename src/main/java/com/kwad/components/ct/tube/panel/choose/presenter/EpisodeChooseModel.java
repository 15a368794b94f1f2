/*
 * Panel-level state shared by the choose list presenters: the choose parameters, the scene and an
 * optional widget holder. release frees the holder when one is set and does nothing otherwise.
 */
package com.kwad.components.ct.tube.panel.choose.presenter;

import com.kwad.components.core.widget.holder.CoreWidgetHolder;
import com.kwad.components.ct.response.model.CtAdResultData;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.tube.panel.choose.TubeEpisodeChooseParam;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.list.base.ListModel;

/**
 * 剧集选择面板的数据摘要
 */
public final class EpisodeChooseModel extends ListModel<CtAdResultData, CtAdTemplate> {
    public TubeEpisodeChooseParam chooseParam;

    public SceneImpl mSceneImpl;

    public CoreWidgetHolder widgetHolder;

    public final void release() {
        if (widgetHolder != null) {
            widgetHolder.release();
        }
    }
}
