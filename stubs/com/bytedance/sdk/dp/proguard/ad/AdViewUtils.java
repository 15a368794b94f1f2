// Stand-in for the content SDK's ad view helper.
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;
import android.widget.FrameLayout;

public class AdViewUtils {
    /** Shows the frame only when it holds an ad view. */
    public static void adjustAdView(FrameLayout frame) {
        frame.setVisibility(frame.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
