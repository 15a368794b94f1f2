// Stand-in for the content SDK's author model of the follow list.
package com.bytedance.sdk.dp.proguard.model;

public class AuthorInfo {
    public String userId;
    public String name;
    public String avatar;
    public boolean followed;
    public boolean invalid;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
