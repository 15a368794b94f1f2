// Stand-in for the content SDK's event of an author's follow state changed.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.model.Author;

public class AuthorUpdateEvent implements Event {
    public String authorId;
    public String userId;
    public Author author;
    public boolean failed;
    public boolean cancel;
    public boolean unfollow;

    public String getAuthorId() {
        return authorId;
    }

    public String getUserId() {
        return userId;
    }

    public Author getAuthor() {
        return author;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isUnfollow() {
        return unfollow;
    }
}
