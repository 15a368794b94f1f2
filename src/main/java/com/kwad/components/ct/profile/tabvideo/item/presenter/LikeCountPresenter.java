/*
 * Shows the bound template's like count on the item. The text view is looked up once in onCreate,
 * and onBind formats the count from the template each time an item is bound.
 */
package com.kwad.components.ct.profile.tabvideo.item.presenter;

import android.widget.TextView;

import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemPresenter;
import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemContext;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.StringUtils;

public final class LikeCountPresenter extends TabVideoItemPresenter {
    private TextView likeCountView;

    @Override
    public final void onBind() {
        super.onBind();
        // The count is a long, and formatCount turns it into display text instead of printing the
        // raw number.
        final long likeCount = CtAdResponseHelper.getLikeCount(((TabVideoItemContext) callerContext).data);
        likeCountView.setText(StringUtils.formatCount(likeCount));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        likeCountView = (TextView) findViewById(R.id.ksad_profile_like_count);
    }
}
