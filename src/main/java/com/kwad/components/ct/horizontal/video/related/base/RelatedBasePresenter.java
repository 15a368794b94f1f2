/*
 * Base presenter for the related-video list that, on bind, stores the caller context typed as
 * RelatedVideoContext so subclasses can read its shared fields.
 */
package com.kwad.components.ct.horizontal.video.related.base;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.list.presenter.ListPresenter;

public abstract class RelatedBasePresenter extends ListPresenter<CtAdTemplate, RelatedVideoContext> {
    @Override
    public void onBind() {
        super.onBind();
        this.mCallerContext = (RelatedVideoContext) getCallerContext();
    }
}
