// Stand-in for the ad/content SDK internal AvatarGuiderConfigItem (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config.item;

import org.json.JSONException;
import org.json.JSONObject;

/** The avatar guide's config item: no value until the server sends one. */
public class AvatarGuiderConfigItem {
    private AvatarGuiderConfig value;

    public AvatarGuiderConfig getValue() {
        return value;
    }

    public void setValue(AvatarGuiderConfig value) {
        this.value = value;
    }

    public static class AvatarGuiderConfig {
        public int showByPlayRate;
        public int showTimeLength;
        public int showMaxTimes;

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("showByPlayRate", showByPlayRate);
                json.put("showTimeLength", showTimeLength);
                json.put("showMaxTimes", showMaxTimes);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json;
        }
    }
}
