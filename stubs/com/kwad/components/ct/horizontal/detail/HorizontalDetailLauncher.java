// Stand-in for the ad/content SDK internal HorizontalDetailLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.detail;

import android.content.Context;

import com.kwad.components.ct.report.AdReporter;

public final class HorizontalDetailLauncher {
    private HorizontalDetailLauncher() {
    }

    public static void launch(Context context, HorizontalFeedParam param) {
        AdReporter.getInstance().reportLaunch("HorizontalDetail", param);
    }
}
