/*
 * Per-item context for the tab video list that pairs the bound template with the shared tab
 * parameters the item presenters read.
 */
package com.kwad.components.ct.profile.tabvideo.item.base;

import androidx.annotation.NonNull;

import com.kwad.components.ct.profile.tabvideo.ProfileTabVideoParam;
import com.kwad.components.ct.response.model.CtAdTemplate;

public final class TabVideoItemContext extends com.kwad.sdk.lib.widget.recycler.presenter.base.RecyclerItemCallerContext<CtAdTemplate> {
    @NonNull
    public ProfileTabVideoParam videoParam;
}
