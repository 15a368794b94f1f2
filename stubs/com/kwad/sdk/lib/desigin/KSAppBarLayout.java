// Stand-in for the ad/content SDK internal KSAppBarLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

public class KSAppBarLayout {
}
