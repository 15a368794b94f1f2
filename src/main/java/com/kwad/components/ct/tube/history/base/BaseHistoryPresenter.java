/*
 * Base for the history page's list presenters: on bind it casts the caller context to the shared
 * controller, so subclasses reach it through mController.
 */
package com.kwad.components.ct.tube.history.base;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.lib.list.mvp.ListPresenter;

public abstract class BaseHistoryPresenter extends ListPresenter<TubeInfo, HistoryDetailController> {

    public HistoryDetailController mController;

    @Override
    public void onBind() {
        super.onBind();
        this.mController = (HistoryDetailController) getCallerContext();
    }

}
