// Stand-in for the ad/content SDK internal KSCoordinatorLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

public class KSCoordinatorLayout {

    public static class Behavior {
    }

    public static class LayoutParams {
    }
}
