/*
 * Fills the author row at the bottom of a detail page from the bound template: author name, play
 * count and publish area, hiding each view when it is empty or does not apply. Clicks on the name
 * container go through VoiceAspect's around advice into onClickAroundBody. That method sends ads
 * to AdClickHandler, content with a live entry to the live path, and other content to the author's
 * profile page. onCreate looks up the views and reads the profile-entry switch. onBind copies the
 * template and download helper from callerContext, and the click handlers read them later.
 */
package com.kwad.components.ct.detail.bottom;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.core.ad.download.AdClickHandler;
import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.components.ct.detail.DetailCallerContext;
import com.kwad.components.ct.detail.ad.AdDetailFragment;
import com.kwad.components.ct.profile.home.ProfileHomeLauncher;
import com.kwad.components.ct.profile.home.ProfileHomeParam;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ec.api.EcLiveComponents;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class a extends DetailBasePresenter implements View.OnClickListener {
    /**
     * Built once by the static initializer and combined with each click's presenter and view in
     * onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private LinearLayout authorNameContainer;
    private TextView authorAreaView;
    private TextView authorNameView;
    private TextView playTimesView;
    private AdBaseFrameLayout rootContainer;
    /**
     * Read in onCreate. When false, openProfileHome returns before reporting or launching.
     */
    private boolean enableProfileEntry;

    private CtAdTemplate mAdTemplate;
    private com.kwad.components.core.ad.download.ApkDownloadHelper mApkDownloadHelper;


    private void reportAction(int i) {
        AdReporter.getInstance().reportClickAction(mAdTemplate, i);
    }

    @Override
    public final void onBind() {
        super.onBind();

        mAdTemplate = callerContext.mAdTemplate;
        mApkDownloadHelper = callerContext.mApkDownloadHelper;

        String authorName = CtAdResponseHelper.getAuthorName(mAdTemplate);
        // Only ads get the fallback name; non-ad content without an author name is hidden below.
        if (StringUtils.isNullString(authorName) && AdTemplateHelper.isAd(mAdTemplate)) {
            authorName = getContext().getString(R.string.ksad_ad_default_username);
        }
        // Hidden when the name is still empty, or when a tube template's page param sets
        // hideDetailBottomTitle.
        if (StringUtils.isNullString(authorName) || (CtAdResponseHelper.isTubeTemplate(mAdTemplate) &&
                callerContext.pageParam.mKSTubeParam.hideDetailBottomTitle)) {
            authorNameView.setVisibility(View.GONE);
        } else {
            authorNameView.setText(authorName);
            authorNameView.setTextSize(CtAdResponseHelper.getAuthorNameTextSize(mAdTemplate));
            authorNameView.setVisibility(View.VISIBLE);
        }

        // The play count is shown only for content that is neither an ad nor a tube template.
        if (AdTemplateHelper.isAd(mAdTemplate) ||
                CtAdResponseHelper.isTubeTemplate(mAdTemplate)) {
            playTimesView.setVisibility(View.GONE);
        } else {
            String playTimesText = CtAdResponseHelper.getPlayCount(mAdTemplate);
            playTimesText = StringUtils.toDisplayString(playTimesText);
            // The converted text is checked again, so an empty conversion result also hides the
            // view.
            if (StringUtils.isNullString(playTimesText)) {
                playTimesView.setVisibility(View.GONE);
            } else {
                playTimesView.setText(playTimesText);
                playTimesView.setVisibility(View.VISIBLE);
            }
        }

        CtPhotoInfo ctPhotoInfo = CtAdResponseHelper.getPhotoInfo(mAdTemplate);
        String authorArea = CtPhotoInfoUtils.getPublishArea(ctPhotoInfo);
        if (AdTemplateHelper.isAd(mAdTemplate) || TextUtils.isEmpty(
                authorArea)) {
            authorAreaView.setVisibility(View.GONE);
        } else {
            // Puts a fixed label in front of the area text; ads never show the area.
            authorAreaView.setText("发布于 " + authorArea);
            authorAreaView.setVisibility(View.VISIBLE);
        }

        // Attached on every bind, whatever the visibility of the name view.
        authorNameContainer.setOnClickListener(this);
    }

    // The click is handled through the aspect's around advice.
    @Override
    public final void onClick(View view) {
        // The array order (presenter, view, join point) is the order the closure's run unpacks,
        // and the click logic is reached through that run.
        VoiceAspect.aspectOf().aroundAdvice(new a$OnClickClosure(
                new Object[] { this, view, Factory.makeJP(onClickJoinPoint, this, this, view) }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it. Exactly one branch runs: ad first, then live entry, then
     * profile.
     */
    static final void onClickAroundBody(a bottomAuthorPresenter, View view, JoinPoint thisJoinPoint) {
        if (AdTemplateHelper.isAd(bottomAuthorPresenter.mAdTemplate)) {
            bottomAuthorPresenter.handleDownloadClick();
        } else if (bottomAuthorPresenter.callerContext.hasLiveEntry) {
            bottomAuthorPresenter.openLiveEntry();
        } else {
            bottomAuthorPresenter.openProfileHome();
        }
    }

    private void openLiveEntry() {
        DetailCallerContext callerContext = this.callerContext;
        // Returns without reporting when the scene or live info is missing or the live entry flag
        // is cleared.
        if (callerContext.mAdTemplate.mAdScene == null ||
                callerContext.liveInfo == null || !callerContext.hasLiveEntry) {
            return;
        }

        // Reported before the live component lookup, so the report goes out even when no component
        // is registered.
        reportAction(9);

        EcLiveComponents liveComponents = com.kwad.sdk.components.ComponentsManager.get(EcLiveComponents.class);
        if (liveComponents != null) {
            getContext();
        }
    }

    private void openProfileHome() {
        if (!enableProfileEntry) {
            return;
        }

        CtPhotoInfo photoInfo = CtAdResponseHelper.getPhotoInfo(mAdTemplate);
        SceneImpl mAdScene = mAdTemplate.mAdScene;
        // Without a scene there is no entry scene for the param, so nothing is reported or
        // launched.
        if (mAdScene == null) {
            return;
        }

        reportAction(3);
        ProfileHomeParam param = new ProfileHomeParam();
        param.mEntryScene = mAdScene.entryScene;
        param.mCurrentPhotoId = PhotoInfoHelper.getPhotoId(photoInfo);

        param.mAdTemplate = mAdTemplate;

        ProfileHomeLauncher.launch(getContext(), param);

        // Set after the launch on the template object shared with callerContext, so other holders
        // of it see the flag.
        mAdTemplate.mIsNotNeedAvatarGuider = true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);

        authorNameContainer = (LinearLayout) findViewById(R.id.ksad_bottom_author_name_container);
        authorNameView = (TextView) findViewById(R.id.ksad_bottom_author_name);
        playTimesView = (TextView) findViewById(R.id.ksad_bottom_play_times);
        authorAreaView = (TextView) findViewById(R.id.ksad_bottom_author_area);

        // Read once per create, not on each bind.
        enableProfileEntry = com.kwad.components.ct.detail.config.DetailConfig.isProfileEntryEnabled();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

    private void handleDownloadClick() {
        // This extra click report depends on both the host fragment type and the config switch.
        // The handler reports on its own because of setNeedReport(true).
        if (this.callerContext.hostFragment instanceof AdDetailFragment && com.kwad.components.core.config.ReportConfig.isAdClickReportEnabled()) {
            AdReporter.getInstance().reportAdClick(this.callerContext.mAdTemplate, 1);
        }

        ReportAction.ClientParams reportExtData = new ReportAction.ClientParams();
        // Area 24 marks the author row; the description presenter in the same package uses 25.
        reportExtData.clickArea = 24;
        reportExtData.touchCoords = rootContainer.getTouchCoords();

        AdClickHandler.Builder clickParam =
                new AdClickHandler.Builder(this.getContext());
        // Click type 2 with no confirmation step, and the handler reports the click.
        clickParam.setAdTemplate(mAdTemplate).setApkDownloadHelper(mApkDownloadHelper)
                .setClickType(2).setNeedConfirm(false)
                .setClientParams(reportExtData).setNeedReport(true);
        AdClickHandler.handle(clickParam);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", a.class);
        // Runs from the static initializer, so onClickJoinPoint is set before any onClick builds a
        // join point from it.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.b.a.a", "android.view.View", "arg0", "", "void"), 110);
    }

    static {
        ajc$preClinit();
    }
}
