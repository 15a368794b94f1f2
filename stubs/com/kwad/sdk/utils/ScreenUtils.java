// Stand-in for the ad/content SDK internal ScreenUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isPortrait() {
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
