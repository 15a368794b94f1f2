// Stand-in for the content SDK's author (account) model.
package com.bytedance.sdk.dp.proguard.model;

public class Author {
    public String id;
    public String userId;
    public String name;
    public String description;
    public String avatar;
    public String coverUrl;
    public String ipLocation;
    public long likeCount;
    public long fansCount;
    public long followCount;
    public boolean blocked;
    public boolean followed;
    public boolean invalid;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public boolean isBlocked() {
        return blocked;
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
