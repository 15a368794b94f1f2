// Stand-in for the content SDK's runtime switches.
package com.bytedance.sdk.dp;

public final class DPUpdate {
    private static boolean personalRec = true;

    private DPUpdate() {
    }

    /**
     * Only stored and never read, unlike the real switch, which turns personalised recommendation
     * on or off.
     */
    public static void setPersonalRec(boolean enabled) {
        personalRec = enabled;
    }
}
