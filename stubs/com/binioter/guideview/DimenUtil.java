// Stand-in for guideview (com.binioter.guideview), not served by any registry: dp to pixels.
package com.binioter.guideview;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
