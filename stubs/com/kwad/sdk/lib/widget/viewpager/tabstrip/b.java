// Stand-in for the ad/content SDK internal b (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.viewpager.tabstrip;

public class b {
}
