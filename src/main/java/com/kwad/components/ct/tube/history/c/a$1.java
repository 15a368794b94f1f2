/*
 * Back-button click listener whose click runs through AspectJ: onClick builds a join point and
 * hands a closure to VoiceAspect's around advice, which runs the body. The body finishes the
 * presenter's activity and reports a back click for the controller's scene.
 */
package com.kwad.components.ct.tube.history.c;

import android.app.Activity;
import android.view.View;

import com.kwad.components.ct.report.AdReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

// The class name is resolved by AspectJ from the method signature string, so it must stay as is.
final class a$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HistoryBackPresenter presenter;

    static {
        ajc$preClinit();
    }

    a$1(HistoryBackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs once at class load to build the static join-point part describing onClick's execution.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SourceFile", a$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.tube.history.c.a$1", "android.view.View",
                "arg0", "", "void"), 26);
    }

    static final void onClick_aroundBody0(a$1 listener, View view, JoinPoint point) {
        Activity activity = listener.presenter.getActivity();
        // A null activity skips finish, but the back click is still reported.
        if (activity != null) {
            activity.finish();
        }
        AdReporter.getInstance().reportBackClick(listener.presenter.mController.mSceneImpl);
    }

    @Override
    public final void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, point};
        // The closure carries the listener, view and join point that the body needs when the
        // aspect proceeds.
        aspect.aroundClick(new HistoryBackClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
