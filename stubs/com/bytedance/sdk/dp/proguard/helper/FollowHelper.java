// Stand-in for the content SDK's follow state helper.
package com.bytedance.sdk.dp.proguard.helper;

import com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class FollowHelper {
    public static boolean isFollowed(Author author) {
        return author != null && author.isFollowed();
    }

    public static boolean isFollowed(AuthorInfo author) {
        return author != null && author.isFollowed();
    }

    /** Applies a follow change to the video's author when it is the one changed. */
    public static void updateFollow(VideoItem item, AuthorUpdateEvent event) {
        if (item != null) {
            updateFollowState(item.getAuthor(), event);
        }
    }

    public static void updateFollowState(Author author, AuthorUpdateEvent event) {
        if (author != null && event != null && !event.isFailed() && !event.isCancel()
                && (author.getId() != null && author.getId().equals(event.getAuthorId())
                || author.getUserId() != null && author.getUserId().equals(event.getUserId()))) {
            author.setFollowed(!event.isUnfollow());
        }
    }
}
