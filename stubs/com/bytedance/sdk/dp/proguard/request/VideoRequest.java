// Stand-in for the content SDK's video request builder.
package com.bytedance.sdk.dp.proguard.request;

public class VideoRequest {
    public String codeId;
    public int width;
    public int height;
    public String category;
    public String scene;

    public static VideoRequest create() {
        return new VideoRequest();
    }

    public VideoRequest codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public VideoRequest width(int width) {
        this.width = width;
        return this;
    }

    public VideoRequest height(int height) {
        this.height = height;
        return this;
    }

    public VideoRequest category(String category) {
        this.category = category;
        return this;
    }

    public VideoRequest scene(String scene) {
        this.scene = scene;
        return this;
    }
}
