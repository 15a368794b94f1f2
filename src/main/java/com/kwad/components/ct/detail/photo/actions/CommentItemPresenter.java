/*
 * Presenter for the comment entry of the detail toolbar. onCreate takes the button that the base
 * class created and added. onBind reads the current template from the shared caller context, shows
 * its comment count and registers this presenter as the click listener; onUnbind removes it again.
 * A click passes through the around advice to handleClick, which notifies the context's action
 * listeners (or shows a toast instead), calls the page's button callback and reports the click.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.components.ct.detail.config.DetailConfig;
import com.kwad.components.ct.reporting.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ec.api.EcComponents;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class CommentItemPresenter extends ToolbarItemPresenter {
    /**
     * Built once in the static initializer; each click's join point refers to it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private CtAdTemplate mAdTemplate;
    private CommentButton commentButton;

    static {
        CommentItemPresenter.initJoinPoints();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate has already created this view through createView and added it to the
        // toolbar, so item is non-null here.
        commentButton = (CommentButton) item;
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Clearing the listener stops taps on an unbound button from reaching handleClick with a
        // stale template.
        commentButton.setOnClickListener(null);
    }

    @Override
    public View createView() {
        return createCommentButton();
    }

    private CommentButton createCommentButton() {
        return new CommentButton(getContext());
    }

    private void notifyCommentListeners() {
        // Passes the context's current template and play time, not the cached mAdTemplate, to each
        // registered listener in list order.
        for (OnActionListener listener : callerContext.actionListeners) {
            listener.onAdTemplateUpdate(callerContext.mAdTemplate, callerContext.playTime);
        }
    }

    @Override
    public void onBind() {
        super.onBind();
        // Records in the shared context that this page shows a comment button.
        callerContext.hasCommentButton = true;
        mAdTemplate = callerContext.mAdTemplate;
        long commentCount = CtAdResponseHelper.getCommentCount(mAdTemplate);
        // For an ad with ad functions enabled, the shown count is one above the response value: 10
        // is shown as 11. In all other cases the response value is shown as it is.
        boolean isCanComment = DetailConfig.isAdFunctionEnabled() && AdTemplateHelper.isAd(mAdTemplate);
        if (isCanComment) {
            commentCount += 1;
        }
        commentButton.setCommentCount(commentCount);
        commentButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Runs the click body through the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.instance();
        Object[] objects = {this, view, joinPoint};
        CommentItemClickClosure aroundClosure = new CommentItemClickClosure(objects);
        voiceAspect.aroundAdvice(aroundClosure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(CommentItemPresenter commentItemPresenter, View view, JoinPoint joinPoint) {
        // Non-ads always notify the listeners. Ads do so only when ad functions are enabled;
        // otherwise only a toast is shown. The host callback and the report below run in every
        // case.
        if (AdTemplateHelper.isAd(commentItemPresenter.mAdTemplate)) {
            if (DetailConfig.isAdFunctionEnabled()) {
                commentItemPresenter.notifyCommentListeners();
            } else {
                ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.ksad_ad_function_disable));
            }

        } else {
            commentItemPresenter.notifyCommentListeners();
        }
        // 调用回调
        KsContentPage.KsVideoBtnClickListener mVideoBtnClickListener = commentItemPresenter.callerContext.pageParams.videoBtnClickListener;
        if (mVideoBtnClickListener != null) {
            // The callback is skipped when the page parameters carry no listener.
            mVideoBtnClickListener.onCommentsClick(CtAdResponseHelper.toContentItem(commentItemPresenter.mAdTemplate));
        }
        // Reports with the context's template, which bind copied into mAdTemplate.
        AdReporter.getInstance().reportCommentClick(commentItemPresenter.callerContext.mAdTemplate);
        ComponentRegistry.get(EcComponents.class);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", CommentItemPresenter.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.e.f", "android.view.View", "arg0", "", "void"), 63);
    }

    /**
     * Implemented by the action listeners held in the caller context. Each one gets the template
     * and play time on every permitted comment click.
     */
    public interface OnActionListener {
        void onAdTemplateUpdate(@NonNull CtAdTemplate adTemplate, long time);
    }
}
