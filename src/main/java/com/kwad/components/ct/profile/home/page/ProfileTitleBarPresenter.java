/*
 * Drives the profile title bar. It shows the author's name on profile updates, reveals the more
 * button when the config allows, and pads the bar below the status bar in immersive mode. Clicks
 * on the back and more buttons go through an AspectJ around advice: onClick packs the presenter,
 * the view and a join point into an OnClickClosure for VoiceAspect.aroundClick, and
 * OnClickClosure.run calls onClickBody to act and report. Picking the blacklist item in the more
 * dialog notifies every blacklist listener in the home context.
 */
package com.kwad.components.ct.profile.home.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.core.util.ImmersiveUtils;
import com.kwad.components.ct.detail.config.DetailConfig;
import com.kwad.components.ct.detail.photo.actions.ToolbarItem;
import com.kwad.components.ct.detail.photo.report.BlacklistToolbarItem;
import com.kwad.components.ct.detail.photo.report.MoreDialog;
import com.kwad.components.ct.detail.photo.report.MoreDialogParam;
import com.kwad.components.ct.detail.photo.report.ToolbarPanel;
import com.kwad.components.ct.profile.home.listener.BlacklistListener;
import com.kwad.components.ct.profile.home.listener.ProfileUpdateListener;
import com.kwad.components.ct.profile.home.base.ProfilePresenter;
import com.kwad.components.ct.profile.home.model.UserProfile;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.ui.util.SdkViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class ProfileTitleBarPresenter extends ProfilePresenter implements View.OnClickListener {

    /**
     * Holds the static description of the onClick execution. It is built once in the class
     * initializer and reused by every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private MoreDialog moreDialog;
    private MoreDialogParam moreDialogParam;

    private ViewGroup titleBar;
    private View backButton;
    private View moreButton;
    private TextView titleText;

    private ProfileUpdateListener profileListener = new ProfileUpdateListener() {
        @Override
        public void onProfileUpdate(@NonNull UserProfile profile) {
            titleText.setText(profile.authorName);
			
            // The button is only ever made visible here. When the config is off, it keeps whatever
            // visibility the layout gives it.
            if (DetailConfig.isMoreButtonEnabled()) {
                moreButton.setVisibility(View.VISIBLE);
            }
        }
    };

    static {
        initJoinPoints();
    }

    // 点击切面所需的连接点静态信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", ProfileTitleBarPresenter.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.profile.home.c.g", "android.view.View",
                        "arg0", "", "void"), 87);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleBar = (ViewGroup) findViewById(R.id.ksad_profile_title_bar);
        backButton = findViewById(R.id.ksad_profile_left_back);
        moreButton = findViewById(R.id.ksad_profile_right_more);
        titleText = (TextView) findViewById(R.id.ksad_profile_title);
    }

    @Override
    public void onBind() {
        super.onBind();
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        applyStatusBarPadding();

        homeContext.profileListeners.add(profileListener);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        homeContext.profileListeners.remove(profileListener);
    }

    // 点击逻辑交由切面执行，实际处理在onClickBody中
    @Override
    public void onClick(View v) {
        // A new join point is made for each click, with this presenter as both this and target and
        // the clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The click is not handled directly here. The action happens only when OnClickClosure.run
        // is invoked, which calls onClickBody.
        aspect.aroundClick(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(ProfileTitleBarPresenter presenter, View v, JoinPoint joinPoint) {
        if (v == presenter.backButton) {
            Activity activity = presenter.getActivity();
            // The back report is sent only after a back press is actually issued, so a click with
            // no activity reports nothing.
            if (activity != null) {
                activity.onBackPressed();
                AdReporter.getInstance().reportBack(presenter.homeContext.mSceneImpl);
            }
        } else if (v == presenter.moreButton) {
            presenter.showMoreDialog();
            AdReporter.getInstance().reportMore(presenter.homeContext.homeParam.mAdTemplate);
        }
    }

    private void showMoreDialog() {
        // The parameter is built once and reused, with the blacklist and report entries on and
        // dislike, share and save off.
        if (moreDialogParam == null) {
            moreDialogParam = new MoreDialogParam.Builder()
                    .setAdTemplate(homeContext.homeParam.mAdTemplate)
                    .showBlacklist(true)
                    .showDislike(false)
                    .showShare(false)
                    .showSave(false)
                    .showReport(true)
                    .build();
        }

        // A dialog that is already showing is left alone, so repeated taps don't stack dialogs.
        // Otherwise a fresh dialog is created each time.
        if (moreDialog == null || !moreDialog.isShowing()) {
            moreDialog = new MoreDialog(getContext(), moreDialogParam);
            moreDialog.setOnItemClickListener(new ToolbarPanel.OnItemClickListener() {
                @Override
                public void onItemClick(ToolbarItem toolbarItem) {
                    // Only the blacklist item triggers the broadcast. Each registered listener,
                    // such as the tab presenter, then re-reads the author's blacklist flag.
                    if (toolbarItem instanceof BlacklistToolbarItem) {
                        for (BlacklistListener blacklistListener : homeContext.blacklistListeners) {
                            blacklistListener.onBlacklistChanged();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            moreDialog.show();
        }
    }

    private void applyStatusBarPadding() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // In immersive mode the bar grows by the status bar height, and that height becomes its
        // top padding. For example, a 48 px bar with a 24 px status bar becomes 72 px with 24 px
        // top padding.
        if (ImmersiveUtils.isImmersive(activity)) {
            int statusBarHeight = SdkViewUtils.getStatusBarHeight(getContext());
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            lp.height += statusBarHeight;
            titleBar.setLayoutParams(lp);
            titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

}
