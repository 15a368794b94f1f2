/*
 * Per-item context for the episode presenters: each casts callerContext to this type and reads its
 * public fields, along with the inherited itemData and host.
 */
package com.kwad.components.ct.tube.panel.choose.item;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.tube.panel.choose.TubeEpisodeChooseParam;
import com.kwad.components.ct.tube.panel.choose.presenter.EpisodeChooseModel;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.recycler.presenter.base.AbstractItemPresenter;
import com.kwad.sdk.lib.widget.recycler.ItemDataAdapter;

/**
 * 剧集选择面板的item数据摘要
 */
public final class EpisodeItemModel extends AbstractItemPresenter<CtAdTemplate> {
    public TubeEpisodeChooseParam chooseParam;
    /**
     * EpisodeClickPresenter and EpisodeItemView reach the choose param through this model rather
     * than through chooseParam.
     */
    public EpisodeChooseModel chooseModel;
    public SceneImpl mSceneImpl;
    public ItemDataAdapter<CtAdTemplate, ?> itemAdapter;
}
