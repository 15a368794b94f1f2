// Stand-in for the ad/content SDK internal CtHomeConfigHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config;

/** Patch-ad settings of the content home (server config; these are the defaults). */
public final class CtHomeConfigHelper {
    public static int patchAdShowCount = 3;
    public static boolean ignorePatchAdCheck;

    private CtHomeConfigHelper() {
    }

    public static int getPatchAdShowCount() {
        return patchAdShowCount;
    }

    public static boolean ignorePatchAdCheck() {
        return ignorePatchAdCheck;
    }
}
