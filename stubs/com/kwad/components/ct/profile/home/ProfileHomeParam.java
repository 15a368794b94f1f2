// Stand-in for the ad/content SDK internal ProfileHomeParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home;

public class ProfileHomeParam {
}
