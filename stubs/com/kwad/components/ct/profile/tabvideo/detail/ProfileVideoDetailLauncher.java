// Stand-in for the ad/content SDK internal ProfileVideoDetailLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.detail;

import android.content.Context;

import com.kwad.components.ct.report.AdReporter;

public final class ProfileVideoDetailLauncher {
    private ProfileVideoDetailLauncher() {
    }

    public static void launch(Context context, ProfileVideoDetailParam param) {
        AdReporter.getInstance().reportLaunch("ProfileVideoDetail", param);
    }
}
