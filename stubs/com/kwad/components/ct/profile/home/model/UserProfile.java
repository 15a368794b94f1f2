// Stand-in for the ad/content SDK internal UserProfile (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An author's profile: name and video tabs. */
public class UserProfile implements Serializable {
    public String authorName;
    public List<TabInfo> tabList = new ArrayList<>();

    public static class TabInfo implements Serializable {
        public int tabId;
        public String tabName;
    }
}
