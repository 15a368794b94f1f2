// Stand-in for the ad/content SDK internal BaseRequest (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest implements Request {
    private final JSONObject body = new JSONObject();

    protected void putBody(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    @Override
    public JSONObject getBody() {
        return body;
    }
}
