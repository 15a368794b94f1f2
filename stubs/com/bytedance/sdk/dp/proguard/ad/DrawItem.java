// Stand-in for the content SDK's draw-feed ad item and its layout.
package com.bytedance.sdk.dp.proguard.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawItem {
    /** Full size, lifted by the bottom offset (dp) above the bottom bar. */
    public static ViewGroup.LayoutParams createLayoutParams(int scene, int bottomOffset) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.bottomMargin = DrawOffsetHelper.calcBottomOffset(scene, bottomOffset);
        return params;
    }
}
