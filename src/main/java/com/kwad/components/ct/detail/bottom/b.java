/*
 * Fills the description line at the bottom of a detail page. For ads it binds a new logo view to
 * the template, and when the logo has loaded it posts descRunnable to show the text together with
 * the logo. Non-ad text is shown plain unless it is empty or a tube page param hides it. Clicks go
 * through VoiceAspect's around advice into onClickAroundBody, which acts only for ads by passing
 * the click to AdClickHandler. onUnbind removes any pending descRunnable from the view.
 */
package com.kwad.components.ct.detail.bottom;

import android.view.View;
import android.widget.TextView;

import com.kwad.components.core.ad.download.AdClickHandler;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.components.ct.detail.ad.AdDetailFragment;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.ui.util.SdkViewUtils;
import com.kwad.sdk.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class b extends DetailBasePresenter implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private AdBaseFrameLayout rootContainer;

    private TextView describeView;
    /**
     * Set in onBind and read later by descRunnable, so the runnable shows the text from the latest
     * bind.
     */
    private String descText;
    private KsLogoView logoView;
    private CtAdTemplate mAdTemplate;
    private com.kwad.components.core.ad.download.ApkDownloadHelper mApkDownloadHelper;
    /**
     * If setTextWithLogo throws, the catch falls back to plain text and makes the view visible.
     */
    private Runnable descRunnable = new Runnable() {
        @Override
        public final void run() {
            try {
                SdkViewUtils.setTextWithLogo(describeView, descText, KsLogoView.getLogo(logoView));
            } catch (Exception e) {
                com.kwad.sdk.core.log.Logger.printStackTraceOnly(e);
                describeView.setText(descText);
                describeView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();

        mAdTemplate = callerContext.mAdTemplate;
        mApkDownloadHelper = callerContext.mApkDownloadHelper;

        descText = CtAdResponseHelper.getDescription(mAdTemplate);
        if (AdTemplateHelper.isAd(mAdTemplate)) {
            // A new logo view is created on every ad bind.
            logoView = new KsLogoView(getContext(), true);
            logoView.setLogoLoadFinishListener(new KsLogoView.LogoLoadFinishListener() {
                @Override
                public final void onLoadFinish() {
                    // Posted on describeView so the update runs on the UI thread and onUnbind can
                    // cancel it.
                    describeView.post(descRunnable);
                }
            });

            logoView.bindAdTemplate(mAdTemplate);

            // For ads the view is visible and clickable at once, but its text is set only when
            // descRunnable runs.
            describeView.setVisibility(View.VISIBLE);
            describeView.setOnClickListener(this);
        } else if (StringUtils.isNullString(descText) ||
                (CtAdResponseHelper.isTubeTemplate(mAdTemplate) &&
                        callerContext.pageParam.mKSTubeParam.hideDetailBottomDesc)) {
            // Reached only for non-ads: hidden when the description is empty or a tube template
            // sets hideDetailBottomDesc.
            describeView.setVisibility(View.GONE);
        } else {
            describeView.setText(descText);
            describeView.setTextSize(CtAdResponseHelper.getDescriptionTextSize(mAdTemplate));
            describeView.setVisibility(View.VISIBLE);
            describeView.setOnClickListener(this);
        }
    }

    // The click is handled through the aspect's around advice.
    @Override
    public final void onClick(View view) {
        VoiceAspect.aspectOf().aroundAdvice(new b$OnClickClosure(
                new Object[] { this, view, Factory.makeJP(onClickJoinPoint, this, this, view) }).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAroundBody(b bottomDescPresenter, View view, JoinPoint thisJoinPoint) {
        // Non-ad clicks do nothing, even though the non-ad branch of onBind also sets the
        // listener.
        if (AdTemplateHelper.isAd(bottomDescPresenter.mAdTemplate)) {
            bottomDescPresenter.handleDownloadClick();
        }
    }

    private void handleDownloadClick() {
        if (callerContext.hostFragment instanceof AdDetailFragment && com.kwad.components.core.config.ReportConfig.isAdClickReportEnabled()) {
            AdReporter.getInstance().reportAdClick(callerContext.mAdTemplate, 1);
        }

        ReportAction.ClientParams reportExtData = new ReportAction.ClientParams();
        // Area 25 marks the description; the author row in presenter a uses 24.
        reportExtData.clickArea = 25;
        reportExtData.touchCoords = rootContainer.getTouchCoords();

        AdClickHandler.Builder clickParam =
                new AdClickHandler.Builder(getContext());
        clickParam.setAdTemplate(mAdTemplate).setApkDownloadHelper(mApkDownloadHelper)
                .setClickType(2).setNeedConfirm(false)
                .setClientParams(reportExtData).setNeedReport(true);
        AdClickHandler.handle(clickParam);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        describeView = (TextView) findViewById(R.id.ksad_bottom_content_describe);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        // Removes a description update that is still queued, so it cannot run after unbind.
        describeView.removeCallbacks(descRunnable);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", b.class);
        // Runs from the static initializer, so onClickJoinPoint is set before any onClick uses it.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.b.a.b", "android.view.View", "arg0", "", "void"), 125);
    }

    static {
        ajc$preClinit();
    }
}
