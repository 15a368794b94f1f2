// Stand-in for the ad/content SDK internal WaterMarkView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.components.ct.response.model.CtPhotoInfo;

/** The "@author" watermark over a video. */
public class WaterMarkView extends TextView {
    public WaterMarkView(Context context) {
        super(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuthorInfo(CtPhotoInfo.AuthorInfo authorInfo) {
        setText(authorInfo == null || authorInfo.authorName == null ? "" : "@" + authorInfo.authorName);
    }
}
