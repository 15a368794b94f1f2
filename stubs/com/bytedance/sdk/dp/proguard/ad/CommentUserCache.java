// Stand-in for the content SDK's cache of the signed-in user's name and avatar for comments.
package com.bytedance.sdk.dp.proguard.ad;

public class CommentUserCache {
    private static final CommentUserCache INSTANCE = new CommentUserCache();
    public String avatar = "";
    public String userName = "我";

    public static CommentUserCache getInstance() {
        return INSTANCE;
    }

    public String getAvatar(Long createTime) {
        return avatar;
    }

    public String getUserName(Long createTime) {
        return userName;
    }
}
