/*
 * Base type for rules that test a JSONObject, with public flags set at construction for subclasses
 * to read.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFilterRule {
    /**
     * No constructor here sets it, so it starts false.
     */
    public boolean enabled;

    public boolean required;
    public boolean nullable;
    public boolean multiple;

    public JsonFilterRule(boolean required, boolean nullable) {
        this.required = required;
        this.nullable = nullable;

        // The two-argument form always leaves multiple false.
        this.multiple = false;
    }

    public JsonFilterRule(boolean required, boolean nullable, boolean multiple) {
        this.required = required;
        this.nullable = nullable;
        this.multiple = multiple;
    }

    public abstract boolean matches(JSONObject value) throws JSONException;
}
