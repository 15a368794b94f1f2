// Stand-in for the ad/content SDK internal ViewVisibilityUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import android.graphics.Rect;
import android.view.View;

public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    /** Whether at least percent % of the view's area is on screen. */
    public static boolean isViewVisible(View view, int percent, boolean checkFocus) {
        if (view == null || !view.isShown() || (checkFocus && !view.hasWindowFocus())) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) rect.width() * rect.height() * 100 >= area * percent;
    }
}
