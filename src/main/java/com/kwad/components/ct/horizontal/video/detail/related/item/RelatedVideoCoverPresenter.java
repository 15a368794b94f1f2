/*
 * Loads two images for a related-video item. The cover comes from the template's cover info, with
 * a fallback URL; the background comes from AdTemplateHelper.getBackgroundUrl. Both requests go
 * through the same c_2 chain with the cover-bg drawable and a t built from 3 dp converted to
 * pixels. Only the cover request carries an ImageLoadListener, and only the cover view has its
 * visibility changed.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.image.ImageLoadListener;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.base.ui.util.DisplayUtils;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.glide.c_2;
import com.kwad.sdk.glide.load.resource.bitmap.t;

public final class RelatedVideoCoverPresenter extends RelatedVideoBasePresenter {
    private ImageView mBgImage;
    private ImageView mCoverImage;

    @Override
    public final void bindData() {
        super.bindData();
        CtAdTemplate ctAdTemplate = this.mHolder.mAdTemplate;
        String url = CtAdTemplateHelper.getCoverInfo(ctAdTemplate).getUrl();
        // A null or empty cover-info URL switches to CtAdTemplateHelper.getFallbackCoverUrl.
        if (TextUtils.isEmpty(url)) {
            url = CtAdTemplateHelper.getFallbackCoverUrl(ctAdTemplate);
        }
        String backgroundUrl = AdTemplateHelper.getBackgroundUrl(ctAdTemplate);
        if (!TextUtils.isEmpty(url)) {
            c_2.h(this.mHolder.mContext).gn(url).a(new ImageLoadListener(url, ctAdTemplate)).d(getContext().getResources().getDrawable(R.drawable.ksad_horizontal_detail_related_cover_bg)).f(getContext().getResources().getDrawable(R.drawable.ksad_horizontal_detail_related_cover_bg)).a(new t(DisplayUtils.dip2px(getContext(), 3.0f))).b(this.mCoverImage);
            // The cover is made visible again on each bind that has a URL, which matters because a
            // recycled item may have been hidden by an earlier bind.
            this.mCoverImage.setVisibility(View.VISIBLE);
        } else {
            // If neither source gives a URL, the cover is set INVISIBLE rather than GONE, so it
            // keeps its layout space and the item size stays the same.
            this.mCoverImage.setVisibility(View.INVISIBLE);
        }
        // Unlike the cover, the background is requested on every bind without an emptiness test,
        // and mBgImage keeps whatever visibility it has.
        c_2.h(this.mHolder.mContext).gn(backgroundUrl).d(getContext().getResources().getDrawable(R.drawable.ksad_horizontal_detail_related_cover_bg)).f(getContext().getResources().getDrawable(R.drawable.ksad_horizontal_detail_related_cover_bg)).a(new t(DisplayUtils.dip2px(getContext(), 3.0f))).b(this.mBgImage);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mCoverImage = (ImageView) findViewById(R.id.ksad_horizontal_detail_video_related_item_cover);
        this.mBgImage = (ImageView) findViewById(R.id.ksad_horizontal_detail_video_related_bg_img);
    }
}
