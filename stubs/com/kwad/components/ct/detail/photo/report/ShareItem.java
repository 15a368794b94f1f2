// Stand-in for the ad/content SDK internal ShareItem (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import android.content.Context;
import android.widget.TextView;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

/** "分享": its data is the photo id to share. */
public class ShareItem extends LabeledItem {
    private final CtAdTemplate template;

    public ShareItem(Context context, CtAdTemplate template) {
        super(new TextView(context), "分享");
        this.template = template;
    }

    @Override
    public Object getData() {
        return String.valueOf(AdTemplateHelper.getPhotoId(template));
    }
}
