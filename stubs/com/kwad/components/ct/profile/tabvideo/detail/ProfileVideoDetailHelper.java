// Stand-in for the ad/content SDK internal ProfileVideoDetailHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.detail;

public class ProfileVideoDetailHelper {
}
