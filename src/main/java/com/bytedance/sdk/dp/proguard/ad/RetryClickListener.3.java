package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.helper.ToastUtils;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class RetryClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    final DrawHolder holder;
    final VideoItem videoItem;

    RetryClickListener(DrawHolder holder, VideoItem videoItem) {
        this.holder = holder;
        this.videoItem = videoItem;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DrawHolder.java", RetryClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.l$8", "android.view.View", "arg0", "", "void"), 871);
    }

    @Override

    public void onClick(View v) {
        // The click body runs through the aspect's around advice.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        VoiceAspect.instance().aroundAdvice(new RetryClickListener$AjcClosure1(new Object[]{
            this,
            v,
            point
        }).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(RetryClickListener listener, View v, JoinPoint point) {

        Context context = InnerManager.getContext();
        // With no network, only a toast is shown and the player is left untouched.
        if (!NetworkUtils.isActive(context)) {
            ToastUtils.show(context, context.getString(R.string.ttdp_str_no_network_tip));
            return;
        }

        // The player is reset before a new URL is set, and the reload comes last so it picks up
        // that URL.
        listener.holder.mediaView.reset();
        // Falls back to the backup URL only when the main URL is null; an empty main URL is still
        // used.
        if (listener.videoItem.getUrl() != null) {
            listener.holder.mediaView.setUrl(listener.videoItem.getUrl());
        } else {
            listener.holder.mediaView.setUrl(listener.videoItem.getBackupUrl());
        }
        listener.holder.reload(true);
    }
}
