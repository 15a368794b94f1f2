/*
 * Builds the profile's tab list once profile data arrives, and toggles the tab area when the
 * blacklist state changes. onBind pulls the pager, tab host, page parameters and author info from
 * the shared home context and registers both listeners, and onUnbind removes them. A profile
 * update runs bindTabs, which turns the profile's first tab into one page entry backed by
 * ProfileTabVideoFragment, hands it to the tab host and reports the tab as shown. The author's
 * isJoinedBlacklist flag is read on every event, so the blacklist state both hides the views and
 * stops tab building.
 */
package com.kwad.components.ct.profile.home.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.kwad.components.ct.profile.home.ProfileHomeParam;
import com.kwad.components.ct.profile.home.ProfileTabHost;
import com.kwad.components.ct.profile.home.listener.BlacklistListener;
import com.kwad.components.ct.profile.home.listener.ProfileUpdateListener;
import com.kwad.components.ct.profile.home.base.ProfilePresenter;
import com.kwad.components.ct.profile.home.model.UserProfile;
import com.kwad.components.ct.profile.tabvideo.ProfileTabVideoFragment;
import com.kwad.components.ct.profile.tabvideo.ProfileTabVideoParam;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwad.sdk.lib.widget.viewpager.tabstrip.b;

import java.util.ArrayList;
import java.util.List;

public final class ProfileTabPresenter extends ProfilePresenter {

    private ViewPager viewPager;
    private ProfileTabHost tabHost;
    private ProfileHomeParam profileParam;
    private CtPhotoInfo.AuthorInfo authorInfo;

    private ProfileUpdateListener profileListener = new ProfileUpdateListener() {
        @Override
        public void onProfileUpdate(@NonNull UserProfile profile) {
            bindTabs(profile);
        }
    };

    private BlacklistListener blacklistListener = new BlacklistListener() {
        @Override
        public void onBlacklistChanged() {
            View tabStrip = findViewById(R.id.ksad_tab_strip);
            // Blacklisting hides both the strip and the pager. Leaving the blacklist shows
            // both again.
            if (authorInfo.isJoinedBlacklist) {
                tabStrip.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            } else {
                tabStrip.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onBind() {
        super.onBind();

        viewPager = homeContext.viewPager;
        tabHost = homeContext.tabHost;
        profileParam = homeContext.homeParam;
        // Holds the author object itself, so each read of isJoinedBlacklist sees its current
        // value.
        authorInfo = profileParam.mAdTemplate.photoInfo.authorInfo;

        homeContext.profileListeners.add(profileListener);
        homeContext.blacklistListeners.add(blacklistListener);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        homeContext.profileListeners.remove(profileListener);
        homeContext.blacklistListeners.remove(blacklistListener);
    }

    private void reportTabShow(String tabName) {
        AdReporter.getInstance().reportTabShow(homeContext.mSceneImpl, tabName);
    }

    private void bindTabs(@NonNull UserProfile profile) {
        Context context = getContext();
        // A null context stops before any views or fragments are created.
        if (context == null) {
            return;
        }
        // A blacklisted author gets no tabs, which matches the hidden strip and pager.
        if (authorInfo.isJoinedBlacklist) {
            return;
        }
        List<UserProfile.TabInfo> tabInfoList = profile.tabList;
        if (tabInfoList == null || tabInfoList.isEmpty()) {
            return;
        }

        // Only the first tab is used. Any later entries in tabList are ignored, and a null first
        // entry builds nothing even if other entries follow.
        UserProfile.TabInfo tabInfo = tabInfoList.get(0);
        if (tabInfo == null) {
            return;
        }

        List<b> tabListItems = new ArrayList<>();

        PagerSlidingTabStrip.c tabTitle = createTabTitle(String.valueOf(tabInfo.tabId), tabInfo.tabName);
        tabTitle.a(context, 0, viewPager);
        Bundle args = new Bundle();

        ProfileTabVideoParam param = new ProfileTabVideoParam();
        param.mEntryScene = profileParam.mEntryScene;
        param.mURLPackage = homeContext.mSceneImpl.getUrlPackage();
        param.mCurrentPhotoId = profileParam.mCurrentPhotoId;
        param.mAuthorId = CtPhotoInfoUtils.getAuthorId(profileParam.mAdTemplate.photoInfo);
        param.mTabId = tabInfo.tabId;
        param.mTabName = tabInfo.tabName;
        // ProfileTabVideoParam goes in whole as a Serializable under this key, so any reader of
        // the fragment arguments must use the same string.
        args.putSerializable("KEY_PROFILE_TAB_VIDEO_PARAM", param);

        tabListItems.add(new b(tabTitle, ProfileTabVideoFragment.class, args));

        // Passes a one-entry list to the tab host on each profile update, and the show report
        // follows every such call.
        tabHost.setTabs(tabListItems);
        reportTabShow(tabInfo.tabName);
    }

    @NonNull
    private static PagerSlidingTabStrip.c createTabTitle(@NonNull String tabId, String tabName) {
        PagerSlidingTabStrip.c tabTitle = new PagerSlidingTabStrip.c(tabId, tabName);
        return tabTitle;
    }
}
