/*
 * Handles clicks on a row's action view by passing them through VoiceAspect's around advice. The
 * advice runs onClickAroundBody0 through the closure. That body closes the fragment when source
 * equals "fromDrawFragment" and otherwise opens DPDrawPlayActivity with the widget's scene,
 * listener and flag.
 */
package com.bytedance.sdk.dp.proguard.dialog;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class FollowListFragmentClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  FollowListFragment outer;

    static {
        ajc$preClinit();
    }

    FollowListFragmentClickListener( FollowListFragment outer) {
        this.outer = outer;
    }

    /**
     * Runs once at class load to build the static join-point descriptor for onClick, reused by
     * every click.
     */
    private static void ajc$preClinit() {
        Factory _Factory = new Factory("DPFollowListFragment.java", FollowListFragmentClickListener.class);
        ajc$tjp_0 = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ag.c$3", "android.view.View", "arg0", "", "void"), 131);
    }

    /**
     * Static so the closure can call it with the listener passed in rather than through this.
     */
    static final void onClickAroundBody0( FollowListFragmentClickListener ep,  View widget,  JoinPoint thisJoinPoint) {
        if (TextUtils.equals(ep.outer.source, "fromDrawFragment")) {
            ep.outer.close();
        } else {
            DPDrawPlayActivity.start(null, null,null,
                    ep.outer.widgetParam.mScene, ep.outer.widgetParam.mIDPDrawListener, null, ep.outer.widgetParam.mDisableLuckView);
        }
    }

    @Override
    public void onClick(View view) {

        JoinPoint pointcut = Factory.makeJP(ajc$tjp_0, this, this, view);

        // the click body runs through the aspect's around advice
        VoiceAspect aspect = VoiceAspect.aspectOf();
        // Order is listener, view, join point, matching the indices the closure reads.
        Object[] state = new Object[]{this, view, pointcut};
        aspect.aroundAdvice(new FollowListFragmentClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
