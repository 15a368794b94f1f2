/*
 * Base list presenter for the choose panel; onBind stores the caller context as chooseModel, so
 * subclasses can use it only after super.onBind.
 */
package com.kwad.components.ct.tube.panel.choose.presenter;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.list.base.ListPresenter;

public class EpisodeChooseBasePresenter extends ListPresenter<CtAdTemplate, EpisodeChooseModel> {
    protected EpisodeChooseModel chooseModel;

    @Override
    public void onBind() {
        super.onBind();
        chooseModel = getCallerContext();
    }
}
