// Stand-in for the ad/content SDK internal ProfileTabVideoParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo;

public class ProfileTabVideoParam {
}
