/*
 * Fills a related-video item's author and play-count text views from the holder's template.
 * onCreate must run before bindData, since bindData writes to the two views that onCreate looks
 * up.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.widget.TextView;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;
import com.kwad.sdk.utils.StringUtils;

public final class RelatedVideoAuthorPresenter extends RelatedVideoBasePresenter {
    private TextView mAuthorView;
    private TextView mWatchCountView;

    @Override
    public final void bindData() {
        super.bindData();
        CtAdTemplate ctAdTemplate = this.mHolder.mAdTemplate;
        String authorName = CtAdTemplateHelper.getAuthorName(ctAdTemplate);
        // When StringUtils.isNullString is true for the name and the template is an ad, the
        // ksad_ad_default_username_normal string replaces it. In every other case the name is
        // shown as returned, so a non-ad with no name keeps it unchanged.
        String str = (StringUtils.isNullString(authorName) && AdTemplateHelper.isAd(ctAdTemplate)) ? getContext().getString(R.string.ksad_ad_default_username_normal) : authorName;
        this.mAuthorView.setText(str);
        // The raw play count goes through StringUtils.formatCount and is then suffixed with 次
        // ("times").
        this.mWatchCountView.setText(StringUtils.formatCount(PhotoInfoHelper.getPlayCount(ctAdTemplate.photoInfo)) + "次");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mAuthorView = (TextView) findViewById(R.id.ksad_horizontal_detail_video_related_item_author);
        this.mWatchCountView = (TextView) findViewById(R.id.ksad_horizontal_detail_video_related_item_watch_count);
    }
}
