// Stand-in for the content SDK's ad slot of the draw feed and cards (another name set).
package com.bytedance.sdk.dp.proguard.adcore;

import java.util.Map;

public class AdRequest {
    public String scene;
    public String codeId;
    public Map<String, Object> extra;
    public int widgetHash;
    public String category;
    public int width;
    public int height;

    public static AdRequest obtain(String scene) {
        AdRequest request = new AdRequest();
        request.scene = scene;
        return request;
    }

    public String getCodeId() {
        return codeId;
    }

    public AdRequest codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequest extra(Map<String, Object> extra) {
        this.extra = extra;
        return this;
    }

    public AdRequest widgetHash(int hash) {
        this.widgetHash = hash;
        return this;
    }

    public AdRequest category(String category) {
        this.category = category;
        return this;
    }

    public AdRequest width(int width) {
        this.width = width;
        return this;
    }

    public AdRequest height(int height) {
        this.height = height;
        return this;
    }
}
