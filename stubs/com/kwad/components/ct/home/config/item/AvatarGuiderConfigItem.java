// Stand-in for the ad/content SDK internal AvatarGuiderConfigItem (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config.item;

public class AvatarGuiderConfigItem {

    public static class AvatarGuiderConfig {
    }
}
