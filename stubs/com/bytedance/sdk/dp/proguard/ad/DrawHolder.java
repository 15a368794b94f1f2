// Stand-in for the content SDK's draw-feed video item holder: the state its click listeners read.
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

public class DrawHolder {
    public View followSuccessLayout;
    public View bottomLayout;
    public DrawReporter reporter = new DrawReporter();
    public String category;
    public VideoItem currentVideo;
    public Map<String, Object> commonParams = new HashMap<>();
    public DPWidgetDrawParams drawParams;
    public String enterFrom;
    public Object authorListener;
    public Object authorCallback;
    public boolean reportClick = true;
    public MediaView mediaView = new MediaView();
    public int reloads;

    /** The item's video player: the url it plays. */
    public static class MediaView {
        public String url;

        public void reset() {
            url = null;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public void reload(boolean force) {
        reloads++;
    }

    public boolean shouldReportClick() {
        return reportClick;
    }

    /** The holder's own click handling of a user element (the avatar). */
    public static void access$17500(DrawHolder holder, String event, View view, VideoItem item) {
        LG.d("DrawHolder", event + " " + (item == null ? "" : item.getGroupId()));
    }
}
