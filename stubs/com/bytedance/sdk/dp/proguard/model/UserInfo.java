// Stand-in for the content SDK's user model of a video's poster.
package com.bytedance.sdk.dp.proguard.model;

public class UserInfo {
    public String name;
    public String avatarUrl;

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
