// Stand-in for the ad/content SDK internal KSCornerImageView (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwad.sdk.core.page.widget.RoundAngleImageView;

/** RoundAngleImageView under its other name. */
public class KSCornerImageView extends RoundAngleImageView {
    public KSCornerImageView(Context context) {
        super(context);
    }

    public KSCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
