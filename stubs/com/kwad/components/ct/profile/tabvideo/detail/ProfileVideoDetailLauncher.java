// Stand-in for the ad/content SDK internal ProfileVideoDetailLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.detail;

public class ProfileVideoDetailLauncher {
}
