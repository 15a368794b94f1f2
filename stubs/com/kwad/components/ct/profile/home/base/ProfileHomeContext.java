// Stand-in for the ad/content SDK internal ProfileHomeContext (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.base;

import androidx.viewpager.widget.ViewPager;

import com.kwad.components.core.widget.visible.CoreWidgetHolder;
import com.kwad.components.ct.profile.home.ProfileHomeParam;
import com.kwad.components.ct.profile.home.ProfileTabHost;
import com.kwad.components.ct.profile.home.listener.BlacklistListener;
import com.kwad.components.ct.profile.home.listener.ProfileUpdateListener;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.mvp.CallerContext;

import java.util.ArrayList;
import java.util.List;

/** What the profile page's presenters share. */
public class ProfileHomeContext extends CallerContext {
    public ProfileHomeParam homeParam;
    public SceneImpl mSceneImpl;
    public ViewPager viewPager;
    public ProfileTabHost tabHost;
    public CoreWidgetHolder widgetHolder;
    public final List<ProfileUpdateListener> profileListeners = new ArrayList<>();
    public final List<BlacklistListener> blacklistListeners = new ArrayList<>();
}
