// Stand-in for the content SDK's follow state helper under another name (same as helper.FollowHelper).
package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class FollowUtils {
    public static boolean isFollowed(Author author) {
        return FollowHelper.isFollowed(author);
    }

    public static void updateFollow(VideoItem item, AuthorUpdateEvent event) {
        FollowHelper.updateFollow(item, event);
    }
}
