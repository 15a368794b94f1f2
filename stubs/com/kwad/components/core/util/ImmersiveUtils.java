// Stand-in for the ad/content SDK internal ImmersiveUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.core.util;

import android.app.Activity;
import android.view.WindowManager;

public final class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    /** The page draws under the status bar. */
    public static boolean isImmersive(Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }
}
