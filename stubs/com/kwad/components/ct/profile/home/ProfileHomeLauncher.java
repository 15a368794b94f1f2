// Stand-in for the ad/content SDK internal ProfileHomeLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home;

import android.content.Context;

import com.kwad.components.ct.report.AdReporter;

public final class ProfileHomeLauncher {
    private ProfileHomeLauncher() {
    }

    public static void launch(Context context, ProfileHomeParam param) {
        AdReporter.getInstance().reportLaunch("ProfileHome", param);
    }
}
