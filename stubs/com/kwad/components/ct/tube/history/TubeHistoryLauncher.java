// Stand-in for the ad/content SDK internal TubeHistoryLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history;

import android.content.Context;

import com.kwad.components.ct.report.AdReporter;

public final class TubeHistoryLauncher {
    private TubeHistoryLauncher() {
    }

    public static void launch(Context context, TubeHistoryDetailParam param) {
        AdReporter.getInstance().reportLaunch("TubeHistory", param);
    }
}
