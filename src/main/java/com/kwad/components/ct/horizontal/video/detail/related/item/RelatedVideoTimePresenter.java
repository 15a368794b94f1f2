/*
 * Shows the formatted duration of the item's video in a text view that onCreate finds and each
 * bindData refreshes.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.widget.TextView;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;
import com.kwad.sdk.utils.TimeUtils;

public final class RelatedVideoTimePresenter extends RelatedVideoBasePresenter {
    private TextView mTimeView;

    @Override
    public final void bindData() {
        super.bindData();
        // The duration is derived in three steps: CtAdTemplateHelper gives the photo info,
        // PhotoInfoHelper.getDuration gives the raw duration, and TimeUtils.formatDuration turns
        // it into display text.
        this.mTimeView.setText(TimeUtils.formatDuration(PhotoInfoHelper.getDuration(CtAdTemplateHelper.getPhotoInfo(this.mHolder.mAdTemplate))));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mTimeView = (TextView) findViewById(R.id.ksad_horizontal_detail_video_related_item_time);
    }
}
