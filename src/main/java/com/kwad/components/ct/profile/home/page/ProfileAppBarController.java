/*
 * Keeps the app bar's custom rebound behavior in step with the size of the page content. onCreate
 * finds the app bar. onBind takes the shared ViewPager and registers for profile updates. Each
 * update posts a runnable that recomputes the scrollable size from the current view heights.
 * onUnbind drops any pending runnable and the listener, and because the listener and runnable use
 * appBarLayout, onCreate must run before onBind.
 */
package com.kwad.components.ct.profile.home.page;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.kwad.components.ct.profile.home.listener.ProfileUpdateListener;
import com.kwad.components.ct.profile.home.base.ProfilePresenter;
import com.kwad.components.ct.profile.home.model.UserProfile;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.desigin.CustomReboundBehavior;
import com.kwad.sdk.lib.desigin.KSAppBarLayout;
import com.kwad.sdk.lib.desigin.KSCoordinatorLayout;

public final class ProfileAppBarController extends ProfilePresenter {

    private KSAppBarLayout appBarLayout;
    private ViewPager viewPager;

    private ProfileUpdateListener profileListener = new ProfileUpdateListener() {
        @Override
        public void onProfileUpdate(@NonNull UserProfile profile) {
            // Posting runs the measurement later on the UI thread rather than inside the update
            // callback, when the views may not yet be laid out with the new profile.
            appBarLayout.post(reboundRunnable);
        }
    };

    private Runnable reboundRunnable = new Runnable() {
        @Override
        public void run() {
            KSCoordinatorLayout.LayoutParams appBarParams = (KSCoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            KSCoordinatorLayout.Behavior behavior = appBarParams.getBehavior();
            // Only a CustomReboundBehavior is given a scrollable size, and any other behavior is
            // left untouched. For example, an app bar of 600, a pager of 1500 and a parent of 1800
            // give 300.
            if (behavior instanceof CustomReboundBehavior) {
                ViewGroup parent = (ViewGroup) appBarLayout.getParent();
                // 可滚动距离 = AppBar高度 + ViewPager高度 - 父布局高度
                ((CustomReboundBehavior) behavior).setScrollableSize(
                        appBarLayout.getHeight() + viewPager.getHeight() - parent.getHeight());
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        appBarLayout = (KSAppBarLayout) findViewById(R.id.ksad_profile_appbar);
    }

    @Override
    public void onBind() {
        super.onBind();

        viewPager = homeContext.viewPager;

        homeContext.profileListeners.add(profileListener);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        appBarLayout.removeCallbacks(reboundRunnable);
        homeContext.profileListeners.remove(profileListener);
    }

}
