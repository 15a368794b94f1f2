/*
 * Turns a tap on a related-video item into an item-click callback plus a click report. onCreate
 * registers the presenter on the item root. onClick does not hold the body; it wraps presenter,
 * view and join point in a closure for OnClickAspect's around advice. The body lives in
 * onClick_aroundBody0, which checks the holder chain, notifies the page's click listener with the
 * item template, and then reports the click.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.view.View;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoItemHolder;
import com.kwad.components.ct.report.AdReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.OnClickAspect;

public final class RelatedVideoClickPresenter extends RelatedVideoBasePresenter implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // The static join-point part must be set before any click, because every onClick builds
        // its JoinPoint from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", RelatedVideoClickPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.horizontal.video.b.a.b.c",
                        "android.view.View", "arg0", "", "void"), 22);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The whole item root is the click target, so a tap anywhere on the item goes through
        // onClick.
        getRootView().setOnClickListener(this);
    }

    private void performClickAction() {
        // The first argument is the clicked item's template and the second is the page param's
        // template.
        AdReporter.getInstance().reportItemClick(this.mHolder.mAdTemplate, this.mHolder.mPageParam.mAdTemplate);
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        OnClickAspect.aspectOf().aroundOnClick(new RelatedVideoClickPresenter$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(RelatedVideoClickPresenter relatedVideoClickPresenter, View view, JoinPoint joinPoint) {
        RelatedVideoItemHolder relatedVideoItemHolder = relatedVideoClickPresenter.mHolder;
        // If the holder, its page param or the callbacks is null, the click does nothing, and no
        // click report is sent either.
        if (relatedVideoItemHolder == null || relatedVideoItemHolder.mPageParam == null || relatedVideoClickPresenter.mHolder.mPageParam.callbacks == null) {
            return;
        }
        relatedVideoClickPresenter.mHolder.mPageParam.callbacks.mClickListener.onItemClick(relatedVideoClickPresenter.mHolder.mAdTemplate);
        // The report runs after the listener call and only on the path that passed the null
        // checks, so performClickAction never sees a null page param.
        relatedVideoClickPresenter.performClickAction();
    }
}
