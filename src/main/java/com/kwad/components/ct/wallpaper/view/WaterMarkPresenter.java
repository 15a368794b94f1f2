/*
 * Shows or hides a watermark view for each bound item: onCreate finds the view, and onBind reads
 * the item's photo info from the caller's ad template and shows the author watermark only when its
 * position is non-zero.
 */
package com.kwad.components.ct.wallpaper.view;

import android.view.View;

import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.components.ct.detail.photo.view.WaterMarkView;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;

public final class WaterMarkPresenter extends DetailBasePresenter {
    private WaterMarkView waterMark;
    private boolean showWaterMark;

    @Override
    public final void onBind() {
        super.onBind();
        CtPhotoInfo ctPhotoInfo = CtAdResponseHelper.getCtPhotoInfo(callerContext.mAdTemplate);
        // A position of 0 means no watermark; any other value is used here only as a flag.
        boolean hasWaterMark = ctPhotoInfo.baseInfo.waterMarkPosition != 0;
        this.showWaterMark = hasWaterMark;
        if (hasWaterMark) {
            this.waterMark.setAuthorInfo(ctPhotoInfo.authorInfo);
            this.waterMark.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's layout space.
            this.waterMark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.waterMark = (WaterMarkView) findViewById(R.id.ksad_video_water_mark);
    }
}
