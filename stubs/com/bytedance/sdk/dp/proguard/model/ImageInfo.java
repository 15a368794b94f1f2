// Stand-in for the content SDK's image model.
package com.bytedance.sdk.dp.proguard.model;

public class ImageInfo {
    public String url;

    public String getUrl() {
        return url;
    }
}
