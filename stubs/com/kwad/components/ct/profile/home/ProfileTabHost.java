// Stand-in for the ad/content SDK internal ProfileTabHost (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwad.sdk.lib.widget.viewpager.tabstrip.b;

import java.util.ArrayList;
import java.util.List;

/** The profile page's tab area: keeps the tabs it is given. */
public class ProfileTabHost extends FrameLayout {
    private final List<b> tabs = new ArrayList<>();

    public ProfileTabHost(Context context) {
        super(context);
    }

    public ProfileTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabs(List<b> items) {
        tabs.clear();
        tabs.addAll(items);
    }

    public List<b> getTabs() {
        return new ArrayList<>(tabs);
    }
}
