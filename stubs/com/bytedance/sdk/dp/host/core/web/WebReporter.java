// Stand-in for the content SDK's web page load reporter: writes to the log.
package com.bytedance.sdk.dp.host.core.web;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class WebReporter {
    private static final WebReporter INSTANCE = new WebReporter();

    public static WebReporter getInstance() {
        return INSTANCE;
    }

    public static Request newRequest(String sourceId, Map<String, Object> params) {
        Request request = new Request();
        request.sourceId = sourceId;
        request.params = params;
        return request;
    }

    public void report(Request request) {
        LG.d("WebReporter", "load " + request.sourceId + " state=" + request.loadState + " duration=" + request.duration);
    }

    public static class Request {
        String sourceId;
        Map<String, Object> params;
        Object loadState;
        String category;
        int bgColor;
        VideoItem feed;
        long duration;

        public Request setLoadState(Object loadState) {
            this.loadState = loadState;
            return this;
        }

        public Request setCategory(String category) {
            this.category = category;
            return this;
        }

        public Request setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Request setFeed(VideoItem feed) {
            this.feed = feed;
            return this;
        }

        public Request setDuration(long duration) {
            this.duration = duration;
            return this;
        }
    }
}
