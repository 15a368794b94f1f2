// Stand-in for the ad/content SDK internal HomeConfigList (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config;

import com.kwad.components.ct.home.config.item.AvatarGuiderConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

/** Content home config items. */
public final class HomeConfigList {
    public static final IntConfigItem avatarGuiderSwitch = new IntConfigItem("avatarGuiderSwitch", 0);
    public static final AvatarGuiderConfigItem avatarGuiderConfig = new AvatarGuiderConfigItem();

    private HomeConfigList() {
    }
}
