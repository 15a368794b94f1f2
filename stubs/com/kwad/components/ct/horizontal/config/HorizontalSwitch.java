// Stand-in for the ad/content SDK internal HorizontalSwitch (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.config;

public final class HorizontalSwitch {
    public static boolean wifiTipEnabled = true;

    private HorizontalSwitch() {
    }

    public static boolean isWifiTipEnabled() {
        return wifiTipEnabled;
    }
}
