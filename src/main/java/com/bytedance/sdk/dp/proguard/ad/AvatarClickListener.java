/*
 * Handles avatar clicks by passing them through VoiceAspect's aroundAdvice, which reaches
 * onClickBody through a closure carrying the listener, view and join point. The body may report an
 * item click, calls the holder's access$17500 with "click_user_avatar", notifies the host listener
 * with the group id and category name, and always reports the avatar click.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.category.CategoryHelper;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class AvatarClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    final DrawHolder holder;
    /**
     * Item captured at creation and handed to access$17500; everything else in the body reads the
     * holder's currentVideo.
     */
    final VideoItem videoItem;

    AvatarClickListener(DrawHolder holder, VideoItem videoItem) {
        this.holder = holder;
        this.videoItem = videoItem;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DrawHolder.java", AvatarClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ad.l$34", "android.view.View", "arg0", "", "void"), 584);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the aspect's around advice.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        VoiceAspect.instance().aroundAdvice(new AvatarClickListener$AjcClosure1(new Object[]{
            this,
            v,
            point
        }).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(AvatarClickListener listener, View v, JoinPoint point) {
        if (listener.holder.shouldReportClick()) {
            listener.holder.reporter.reportItemClick(listener.holder.currentVideo);
        }
        DrawHolder.access$17500(listener.holder, "click_user_avatar", v, listener.videoItem);
        // The host listener is skipped unless draw params, their listener and the current video
        // are all present; the avatar report below still runs in every case.
        if (listener.holder.drawParams != null && listener.holder.drawParams.mListener != null && listener.holder.currentVideo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", listener.holder.currentVideo.getGroupId());
            // CategoryHelper derives the name from both the category and the common params.
            map.put("category_name", CategoryHelper.getCategoryName(listener.holder.category, listener.holder.commonParams));
            listener.holder.drawParams.mListener.onDPClickAvatar(map);
            LG.d("DrawHolder", "onDPClickAvatar: map = " + map.toString());
        }
        listener.holder.reporter.reportAvatarClick(listener.holder.currentVideo, listener.holder.category, listener.holder.commonParams);
    }
}
