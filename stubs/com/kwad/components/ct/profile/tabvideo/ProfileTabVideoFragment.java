// Stand-in for the ad/content SDK internal ProfileTabVideoFragment (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo;

public class ProfileTabVideoFragment {
}
