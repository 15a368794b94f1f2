/*
 * Click listener for PhotoMoreButton's icon. Each click becomes an AspectJ join point and is
 * handed to VoiceAspect's around advice through a MoreButtonClickClosure. handleClick, which does
 * the actual work, runs when that advice proceeds the closure and passes the click on to the
 * button's own listener. The static join point descriptor is built once, in the static
 * initializer, before any click.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class MoreButtonClickForwarder implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final PhotoMoreButton button;

    static {
        MoreButtonClickForwarder.initJoinPoints();
    }

    MoreButtonClickForwarder(PhotoMoreButton watchMoreButton) {
        this.button = watchMoreButton;
    }

    @Override
    public void onClick(View view) {
        // Runs the click body through the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.instance();
        // The order here (forwarder, view, join point) is the order the closure's run method reads
        // back.
        Object[] objects = {this, view, joinPoint};
        voiceAspect.aroundAdvice(new MoreButtonClickClosure(objects).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(
            MoreButtonClickForwarder watchMoreButtonClickForwarder,
            View view,
            JoinPoint joinPoint) {
        // Passes the whole button, not the tapped icon, as the clicked view. Nothing happens when
        // no listener is set.
        if (watchMoreButtonClickForwarder.button.clickListener != null) {
            watchMoreButtonClickForwarder.button.clickListener.onClick(watchMoreButtonClickForwarder.button);
        }
    }

    private static void initJoinPoints() {
        // Runs once per class load, so every click reuses the same static part.
        Factory factory = new Factory("SourceFile", MoreButtonClickForwarder.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.e.e$1", "android.view.View", "arg0", "", "void"), 44);
    }
}
