// Stand-in for the content SDK's cache of authors by user id.
package com.bytedance.sdk.dp.proguard.cache;

import com.bytedance.sdk.dp.proguard.model.Author;

import java.util.HashMap;
import java.util.Map;

public class AuthorCache {
    private static final AuthorCache INSTANCE = new AuthorCache();
    private final Map<String, Author> authors = new HashMap<>();

    public static AuthorCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(Author author) {
        authors.put(author.getUserId(), author);
    }

    public synchronized Author get(String userId) {
        return authors.get(userId);
    }
}
