// Stand-in for the content SDK's follow manager; with no server it keeps the user's follows (the profile's follow list) and tells every page.
package com.bytedance.sdk.dp.proguard.follow;

import android.content.Context;

import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.cache.AuthorCache;
import com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent;
import com.bytedance.sdk.dp.proguard.model.Author;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();
    private final Set<String> requesting = new HashSet<>();
    private final Map<String, Author> known = new HashMap<>();

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    public void update(Author author) {
        if (author != null && author.getUserId() != null) {
            AuthorCache.getInstance().put(author);
        }
        if (author != null && author.getId() != null) {
            known.put(author.getId(), author);
        }
        if (author != null && !author.isFollowed()) {
            DPHomePageViewModel.follows.remove(author);
        }
    }

    /** Whether the (un)follow must wait (e.g. no host to ask the user); never here. */
    public boolean interceptFollow(Context context, boolean follow) {
        return false;
    }

    public boolean isRequesting(String id) {
        return requesting.contains(id);
    }

    public void notifyAuthorChanged(Author author) {
        update(author);
    }

    public void follow(long groupId, String id, int from, String source, FollowCallback callback) {
        change(id, true);
        if (callback != null) {
            callback.onResult(0);
        }
    }

    public void follow(long groupId, String id, int from, String source) {
        follow(groupId, id, from, source, null);
    }

    public void unfollow(long groupId, String id, int from, String source) {
        change(id, false);
    }

    private void change(String id, boolean follow) {
        Author author = find(id);
        AuthorUpdateEvent event = new AuthorUpdateEvent();
        event.authorId = id;
        event.userId = author == null ? id : author.getUserId();
        event.author = author;
        event.unfollow = !follow;
        if (author != null) {
            author.setFollowed(follow);
            DPHomePageViewModel.follows.remove(author);
            if (follow) {
                DPHomePageViewModel.follows.add(0, author);
            }
        }
        EventBus.getInstance().post(event);
    }

    private Author find(String id) {
        Author author = known.containsKey(id) ? known.get(id) : AuthorCache.getInstance().get(id);
        if (author != null) {
            return author;
        }
        for (Author a : DPHomePageViewModel.follows) {
            if (id.equals(a.getId()) || id.equals(a.getUserId())) {
                return a;
            }
        }
        return null;
    }
}
