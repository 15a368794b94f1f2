// Stand-in for the ad/content SDK internal BaseResultData (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

import org.json.JSONObject;

/** A parsed server answer: result 1 is success. */
public class BaseResultData {
    public int result;
    public String errorMsg;

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
    }

    public boolean isResultOk() {
        return result == 1;
    }
}
