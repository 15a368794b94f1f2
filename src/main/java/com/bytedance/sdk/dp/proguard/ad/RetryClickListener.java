package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.toast.ToastUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class RetryClickListener implements View.OnClickListener {

    final DPDrawFragment fragment;

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("DPDrawFragment.java", RetryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.d$17", "android.view.View", "arg0", "", "void"), 714);
    }

    RetryClickListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retry is ignored for the USER role. With no active network it shows a toast instead of
     * touching the refresh state.
     */
    static final void onClickBody(RetryClickListener retryClickListener, View v, JoinPoint jp){
        if (retryClickListener.fragment.drawParams.mRole == DPRole.USER) {
            return;
        }
        if (NetworkUtils.isActive(InnerManager.getContext())) {
            // Clears any refresh indicator before reloading, so the spinner is not left showing
            // over the reload.
            retryClickListener.fragment.mRefreshHelper.setRefreshing(false);
            // types 19 and 20 reset the feed instead of refreshing it
            if (retryClickListener.fragment.drawType != 19 && retryClickListener.fragment.drawType != 20) {
                ((DrawFeedPresenter) retryClickListener.fragment.feedController).refresh(false);
            } else {
                ((DrawFeedPresenter) retryClickListener.fragment.feedController).reset();
            }
        } else {
            ToastUtils.show(retryClickListener.fragment.getHostActivity(), retryClickListener.fragment.getResources().getString(R.string.ttdp_str_no_network_tip));
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] args = new Object[]{this, v, jp};
        // The click body runs only if the aspect's around advice proceeds through the closure.
        aspect.aroundAdvice(new RetryClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
