// Stand-in for the ad/content SDK internal KsAuthorIconView (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kwad.components.core.widget.CardAttachListener;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The live author's avatar. */
public class KsAuthorIconView extends ImageView {
    public KsAuthorIconView(Context context) {
        super(context);
    }

    public KsAuthorIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindAdTemplate(AdTemplate template) {
        KSImageLoader.loadCircleIcon(this, AdTemplateHelper.getAdInfo(template).productInfo.getIcon(), null);
    }

    public void setAttachListener(CardAttachListener listener) {
        addOnAttachStateChangeListener(listener);
    }
}
