// Stand-in for the ad/content SDK internal JsonUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import org.json.JSONArray;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONArray putValue(JSONArray array, Object value) {
        array.put(value);
        return array;
    }
}
