/*
 * Marks the item whose photo is the one currently playing. The tip view is found once in onCreate,
 * and each bind compares the template's photo id with mCurrentPhotoId from the shared tab
 * parameters.
 */
package com.kwad.components.ct.profile.tabvideo.item.presenter;

import android.view.View;

import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemContext;
import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

public final class WatchedTipPresenter extends TabVideoItemPresenter {
    private View watchedTipView;

    @Override
    public final void onBind() {
        super.onBind();
        // Both branches set visibility, because a reused view would otherwise keep the tip from
        // the template it showed before.
        if (AdTemplateHelper.getPhotoId(((TabVideoItemContext) callerContext).data) == ((TabVideoItemContext) callerContext).videoParam.mCurrentPhotoId) {
            watchedTipView.setVisibility(View.VISIBLE);
        } else {
            watchedTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        watchedTipView = findViewById(R.id.ksad_profile_watched_tip);
    }
}
