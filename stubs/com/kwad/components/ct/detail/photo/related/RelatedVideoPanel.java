// Stand-in for the ad/content SDK internal RelatedVideoPanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.api.core.fragment.KsFragment;

/** The related-videos panel over a detail page. */
public class RelatedVideoPanel extends LinearLayout {
    private RelatedPanelListener listener;
    private CtAdTemplate template;

    public RelatedVideoPanel(Context context) {
        super(context);
    }

    public RelatedVideoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRelatedPanelListener(RelatedPanelListener listener) {
        this.listener = listener;
    }

    public void show(KsFragment fragment, CtAdTemplate template) {
        this.template = template;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPanelShow();
        }
    }

    public void hide() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onPanelHide();
        }
    }

    public void release() {
        listener = null;
        template = null;
    }

    public interface RelatedPanelListener {
        void onPanelShow();

        void onPanelHide();
    }
}
