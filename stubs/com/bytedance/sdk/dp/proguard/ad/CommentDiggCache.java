// Stand-in for the content SDK's cache of the comments the user liked, by video.
package com.bytedance.sdk.dp.proguard.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommentDiggCache {
    private static final CommentDiggCache INSTANCE = new CommentDiggCache();
    private final Map<String, Set<String>> digged = new HashMap<>();

    public static CommentDiggCache getInstance() {
        return INSTANCE;
    }

    public void setDigged(String groupId, String commentId, boolean digg) {
        Set<String> ids = digged.get(groupId);
        if (ids == null) {
            digged.put(groupId, ids = new LinkedHashSet<>());
        }
        if (digg) {
            ids.add(commentId);
        } else {
            ids.remove(commentId);
        }
    }

    public List<String> getDiggedIds(String groupId) {
        Set<String> ids = digged.get(groupId);
        return ids == null ? new ArrayList<String>() : new ArrayList<>(ids);
    }
}
