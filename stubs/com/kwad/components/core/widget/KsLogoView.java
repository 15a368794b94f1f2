// Stand-in for the ad/content SDK internal KsLogoView (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kwad.sdk.core.response.model.AdTemplate;

/** The ad-source logo shown next to an ad's text. */
public class KsLogoView extends ImageView {
    private LogoLoadFinishListener listener;

    public KsLogoView(Context context) {
        super(context);
    }

    public KsLogoView(Context context, boolean small) {
        super(context);
    }

    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogoLoadFinishListener(LogoLoadFinishListener listener) {
        this.listener = listener;
    }

    /** Shows the template's logo; the stand-in has no logo art, so the load finishes at once. */
    public void bindAdTemplate(AdTemplate template) {
        if (listener != null) {
            listener.onLoadFinished();
        }
    }

    public static Drawable getLogo(KsLogoView view) {
        return view == null ? null : view.getDrawable();
    }

    /** onLoadFinish is the same event under its other name. */
    public interface LogoLoadFinishListener {
        default void onLoadFinished() {
            onLoadFinish();
        }

        default void onLoadFinish() {
        }
    }
}
