// Stand-in for the content SDK's response of a video request.
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.List;

public class VideoResponse {
    private final List<VideoItem> videoList;
    private final String requestId;

    public VideoResponse(List<VideoItem> videoList, String requestId) {
        this.videoList = videoList;
        this.requestId = requestId;
    }

    public List<VideoItem> getVideoList() {
        return videoList;
    }

    public String getRequestId() {
        return requestId;
    }
}
