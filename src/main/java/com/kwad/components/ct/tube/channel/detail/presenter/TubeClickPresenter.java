/*
 * Opens the tube detail page and reports an item click when a channel-detail item's root view is
 * clicked. onCreate makes the presenter the root view's click listener, and onBind caches the
 * item's detail parameters and tube data from the item context. onClick does not act directly: it
 * passes a closure to VoiceAspect's aroundClick, and that closure calls handleClick with the
 * cached values, so handleClick depends on onBind having run for the current item.
 */
package com.kwad.components.ct.tube.channel.detail.presenter;

import android.app.Activity;
import android.view.View;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.detail.ChannelDetailParam;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailContext;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailPresenter;
import com.kwad.components.ct.tube.util.TubeInfoUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class TubeClickPresenter extends ChannelDetailPresenter implements View.OnClickListener {
    /**
     * Static description of the click join point, built once by the static initializer and reused
     * for every click.
     */
    private static JoinPoint.StaticPart clickJoinPointPart = null;
    private ChannelDetailParam detailParam;
    private TubeInfo tubeInfo;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", TubeClickPresenter.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.channel.detail.a.b.a",
                "android.view.View", "arg0", "", "void"), 37);
    }

    // Click body, run by the aspect's around advice through TubeClickPresenter$AjcClosure1
    static final void handleClick(TubeClickPresenter presenter, View view, JoinPoint joinPoint) {
        Activity activity = presenter.getActivity();
        ChannelDetailParam detailParam = presenter.detailParam;
        // Entry scene and tube params come from the bound detail parameters, which must be
        // non-null because their fields are read directly; the click report follows the page
        // opening and uses the context's scene.
        TubeInfoUtils.openTubeDetail(activity, detailParam.mEntryScene, detailParam.mKSTubeParam, presenter.tubeInfo);
        AdReporter.getInstance()
                .reportItemClick(((ChannelDetailContext) presenter.itemContext).mSceneImpl, presenter.tubeInfo);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        getRootView().setOnClickListener(this);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Cached on each bind so a click acts on the item currently bound to this recycled view,
        // not an earlier one.
        this.detailParam = ((ChannelDetailContext) this.itemContext).detailParam;
        this.tubeInfo = ((ChannelDetailContext) this.itemContext).itemData;
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPointPart, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        // Order matters: the closure reads index 0 as the presenter, 1 as the view and 2 as the
        // join point.
        Object[] state = {this, view, joinPoint};
        // Whether and when handleClick runs is decided by the aspect's aroundClick, not by this
        // method.
        aspect.aroundClick(new TubeClickPresenter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
