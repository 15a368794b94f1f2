// Stand-in for the ad/content SDK internal HorizontalDetailLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.detail;

public class HorizontalDetailLauncher {
}
