// Stand-in for the content SDK's full-screen player activity: its launchers start it with what was asked.
package com.bytedance.sdk.dp.host.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBannerListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPInnerPushListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPVideoSingleCardListener;
import com.bytedance.sdk.dp.proguard.author.ActivityParamsBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DPDrawPlayActivity extends Activity {
    /** The videos and listener of the last launch, read by the player. */
    public static List<VideoItem> sVideos;
    public static int sPosition;
    public static String sScene;
    public static Object sListener;

    private static void go(String from, List<VideoItem> videos, int position, String scene, Object listener) {
        sVideos = videos;
        sPosition = position;
        sScene = scene;
        sListener = listener;
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPDrawPlayActivity.class)
                .putExtra("from", from).putExtra("scene", scene).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static List<VideoItem> one(VideoItem item) {
        return item == null ? Collections.<VideoItem>emptyList() : Collections.singletonList(item);
    }

    public static void open(VideoItem item, String category, String adCodeId, String nativeAdCodeId, String scene,
                            IDPDrawListener listener, IDPAdListener adListener, boolean disableLuck) {
        go("draw", one(item), 0, scene, listener);
    }

    public static void open(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                            IDPBannerListener listener, IDPAdListener adListener) {
        go("banner", one(item), 0, scene, listener);
    }

    public static void launch(List<VideoItem> videos, String adCodeId, String nativeAdCodeId, String scene,
                              IDPDrawListener listener, IDPAdListener adListener, boolean disableLuck) {
        go("profile", videos, 0, scene, listener);
    }

    public static void start(List<VideoItem> videos, String adCodeId, String nativeAdCodeId, String scene,
                             IDPDrawListener listener, IDPAdListener adListener, boolean disableLuck) {
        go("follow", videos, 0, scene, listener);
    }

    public static void start(List<VideoItem> videos, String adCodeId, String nativeAdCodeId, int position, String scene,
                             IDPVideoCardListener listener, IDPAdListener adListener, float topPadding, int cardStyle, boolean disableLuck) {
        go("video_card", videos, position, scene, listener);
    }

    public static void startForPopCard(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                                       IDPVideoSingleCardListener listener, IDPAdListener adListener, float topPadding, boolean disableLuck) {
        go("pop_card", one(item), 0, scene, listener);
    }

    public static void startForSingleCard(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                                          IDPVideoSingleCardListener listener, IDPAdListener adListener, float topPadding, boolean disableLuck) {
        go("single_card", one(item), 0, scene, listener);
    }

    public static void startFromAuthor(List<VideoItem> videos, String authorId, ActivityParamsBuilder params, int position,
                                       VideoItem item, Map<String, Object> extra) {
        go("author", videos, position, params == null ? null : params.scene, params);
    }

    public static void startFromMix(long mixId, String title, int total, ActivityParamsBuilder params) {
        go("mix", Collections.<VideoItem>emptyList(), 0, params == null ? null : params.scene, params);
    }

    public static void startInnerPush(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                                      IDPInnerPushListener listener, IDPAdListener adListener) {
        go("inner_push", one(item), 0, scene, listener);
    }

    public static void openUserProfileDraw(List<VideoItem> videos, DPWidgetUserProfileParam param, int position,
                                           int pageState, Map<String, Object> extra) {
        go("user_profile", videos, position, param == null ? null : param.mScene, param == null ? null : param.mIDPDrawListener);
    }
}
