/*
 * Drives the toolbar's more button on a detail page. A click on an ad shows a toast. Otherwise it
 * opens a MoreDialog with share, report, copy link and, when the page allows it, dislike. Picking
 * share forwards the item's data to the page's share listener. Picking report closes the dialog
 * and opens a ReportDialog. While either dialog shows, the caller context's overlayShowing flag is
 * true, and the pager gets paired g calls with false on show and true on close. onBind registers
 * the page attach listener and onUnbind removes it and dismisses both dialogs.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.components.core.page.PageAttachListener;
import com.kwad.components.core.page.PageAttachListenerAdapter;
import com.kwad.components.ct.detail.photo.report.MoreDialog;
import com.kwad.components.ct.detail.photo.report.MoreDialogParams;
import com.kwad.components.ct.detail.photo.report.MoreItemPanel;
import com.kwad.components.ct.detail.photo.report.ReportDialog;
import com.kwad.components.ct.detail.photo.report.ReportItem;
import com.kwad.components.ct.detail.photo.report.ReportParams;
import com.kwad.components.ct.detail.photo.report.ShareItem;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ec.api.EcComponents;
import com.kwad.components.ec.api.live.LiveComponentListener;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class ShareButtonPresenter extends ToolbarItemPresenter implements LiveComponentListener {

    /**
     * These hold the last dialogs built, so a new one is made only when the old one is not
     * showing, and onUnbind can dismiss them.
     */
    private ReportDialog reportDialog;
    private MoreDialog shareDialog;
    private SlidePlayViewPager slidePlayViewPager;
    /**
     * Tracks page attach and detach through lifecycleListener.
     */
    private boolean pageVisible = false;
    private final PageAttachListener lifecycleListener =
            new PageAttachListenerAdapter() {
                @Override
                public final void onPageAttached() {
                    super.onPageAttached();
                    pageVisible = true;
                }

                @Override
                public final void onPageDetached() {
                    super.onPageDetached();
                    pageVisible = false;
                    // On detach the button is returned to its static text, provided the item view
                    // exists.
                    if (item != null) {
                        ((PhotoMoreButton) item).showStaticText();
                    }
                }
            };

    /**
     * The dialog opens only for non-ad content. The more-button click is reported for ads and
     * non-ads alike.
     */
    static final void onClickBody(ShareButtonPresenter buttonPresenter, View view, JoinPoint joinPoint) {
        if (AdTemplateHelper.isAd(buttonPresenter.callerContext.mAdTemplate)) {
            ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.ksad_ad_function_disable));
        } else {
            buttonPresenter.showShareDialog();
        }
        ComponentsManager.get(EcComponents.class);
        AdReporter.getInstance().reportMoreButtonClick(buttonPresenter.callerContext.mAdTemplate);
    }

    private PhotoMoreButton createButtonView() {
        return new PhotoMoreButton(getContext());
    }

    private void showShareDialog() {
        // Share, report and copy link are always enabled; dislike follows the page params.
        MoreDialogParams reportParams =
                new MoreDialogParams.Builder().adTemplate(
                        callerContext.mAdTemplate).showShare(true).showReport(true).showCopyLink(true)
                        .showDislike(callerContext.pageParams.dislikeEnabled).build();
        Dialog dialog = shareDialog;
        // Skips building a second dialog while one is already showing, so rapid clicks don't stack
        // dialogs.
        if (dialog == null || !dialog.isShowing()) {
            MoreDialog shareDialog =
                    new MoreDialog(getContext(), reportParams);
            this.shareDialog = shareDialog;
            shareDialog.setOnItemClickListener(new MoreItemPanel.OnItemClickListener() {
                @Override
                public final void onCancel() {
                }

                @Override
                public final void onItemClick(ToolbarItem item) {
                    // Only share items reach the host; their data is cast to String for the share
                    // listener.
                    if (item instanceof ShareItem) {
                        // A throwing host listener is only logged, so the dialog keeps working.
                        try {
                            if (callerContext.pageParams.shareListener != null) {
                                callerContext.pageParams.shareListener.onClickShareButton((String) item.getData());
                            }
                        } catch (Throwable throwable) {
                            Logger.printStackTraceOnly(throwable);
                        }
                    }
                }
            });
            shareDialog.setDialogListener(new MoreDialog.DialogListener() {
                @Override
                public final void onDialogShow() {
                    callerContext.overlayShowing = true;
                    AdReporter.getInstance().reportMoreDialogShow(callerContext.mAdTemplate);
                    slidePlayViewPager.g(false, 3);
                }

                @Override
                public final void onDialogDismiss(@Nullable ToolbarItem item) {
                    // Choosing report leaves overlayShowing true and the pager call unpaired; the
                    // report dialog's dismiss listener restores both.
                    if (item instanceof ReportItem) {
                        showReportDialog();
                        return;
                    }
                    callerContext.overlayShowing = false;
                    slidePlayViewPager.g(true, 3);
                }
            });
            this.shareDialog.show();
        }
    }

    private void showReportDialog() {
        ReportParams reportParams = new ReportParams(callerContext.mAdTemplate);
        Dialog dialog = reportDialog;
        // As with the more dialog, a new report dialog is built only when none is showing.
        if (dialog == null || !dialog.isShowing()) {
            ReportDialog reportDialog = new ReportDialog(getContext(), reportParams);
            this.reportDialog = reportDialog;
            // Clears overlayShowing and makes the closing pager call for the report path,
            // mirroring the more dialog's dismiss.
            reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    callerContext.overlayShowing = false;
                    slidePlayViewPager.g(true, 3);
                }
            });
            this.reportDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public final void onShow(DialogInterface dialogInterface) {
                    AdReporter.getInstance().reportReportDialogShow(callerContext.mAdTemplate);
                }
            });
            this.reportDialog.show();
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Marks in the caller context that this page has a more button.
        callerContext.hasMoreButton = true;
        ((PhotoMoreButton) item).setOnClickListener(this);
        slidePlayViewPager = callerContext.viewPager;
        callerContext.pageAttachListeners.add(lifecycleListener);
    }

    @Override
    public final void onClick(View view) {
        // Builds the join point from the static part set in initJoinPoints and runs the click body
        // through the aspect's around advice.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The click body runs inside the aspect's around advice
        aspect.aroundOnClick(new ShareButtonPresenter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removing the listener first keeps a later detach from touching this presenter after
        // unbind.
        callerContext.pageAttachListeners.remove(lifecycleListener);
        MoreDialog shareDialog = this.shareDialog;
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        ReportDialog reportDialog = this.reportDialog;
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
        // Makes the closing pager call even if no dialog was ever shown.
        slidePlayViewPager.g(true, 3);
    }

    @Override
    public final View createView() {
        return this.createButtonView();
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs from the static initializer, so the static part is set before the first onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", ShareButtonPresenter.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.e.k", "android.view.View", "arg0", "", "void"), 133);
    }

    /**
     * Has no initializer, so declaring it after the static block keeps the value set there.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
}
