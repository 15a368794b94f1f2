// Stand-in for the ad/content SDK internal UserInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.request.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The host's user, sent with drama requests; put into a request body as its JSON. */
public class UserInfo extends JSONObject {
    public static UserInfo create() {
        return new UserInfo();
    }

    public UserInfo setUserId(String userId) {
        return set("userId", userId);
    }

    public UserInfo setUserName(String userName) {
        return set("userName", userName);
    }

    private UserInfo set(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }
}
