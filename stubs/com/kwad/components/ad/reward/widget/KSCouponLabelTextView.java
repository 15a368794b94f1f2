// Stand-in for the ad/content SDK internal KSCouponLabelTextView (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KSCouponLabelTextView extends TextView {
    public KSCouponLabelTextView(Context context) {
        super(context);
    }

    public KSCouponLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
