// Stand-in for the content SDK's bottom offset of draw-feed items.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.utils.ScreenUtils;

public class DrawOffsetHelper {
    /** The host's bottom offset (dp) in px; never negative. */
    public static int calcBottomOffset(int scene, int bottomOffset) {
        return bottomOffset <= 0 ? 0 : ScreenUtils.dp2px(bottomOffset);
    }
}
