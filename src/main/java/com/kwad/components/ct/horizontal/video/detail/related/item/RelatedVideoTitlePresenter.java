/*
 * Sets a related-video item's title text from CtAdTemplateHelper.getTitle on every bind. The title
 * view is looked up once in onCreate, which must come before bindData.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.widget.TextView;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.sdk.R;

public final class RelatedVideoTitlePresenter extends RelatedVideoBasePresenter {
    private TextView mTitleView;

    @Override
    public final void bindData() {
        super.bindData();
        this.mTitleView.setText(CtAdTemplateHelper.getTitle(this.mHolder.mAdTemplate));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mTitleView = (TextView) findViewById(R.id.ksad_horizontal_detail_video_related_item_title);
    }
}
