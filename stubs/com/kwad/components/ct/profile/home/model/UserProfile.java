// Stand-in for the ad/content SDK internal UserProfile (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.model;

public class UserProfile {

    public static class TabInfo {
    }
}
