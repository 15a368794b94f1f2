// Stand-in for the content SDK's follow manager under another name (same as follow.FollowManager).
package com.bytedance.sdk.dp.proguard.relation;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.model.Author;

public class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    private static com.bytedance.sdk.dp.proguard.follow.FollowManager real() {
        return com.bytedance.sdk.dp.proguard.follow.FollowManager.getInstance();
    }

    public boolean shouldIntercept(Context context, boolean follow) {
        return real().interceptFollow(context, follow);
    }

    public boolean isBusy(String id) {
        return real().isRequesting(id);
    }

    public void update(Author author) {
        real().update(author);
    }

    public void follow(long groupId, String id, int from, String source) {
        real().follow(groupId, id, from, source);
    }

    public void unfollow(long groupId, String id, int from, String source) {
        real().unfollow(groupId, id, from, source);
    }
}
