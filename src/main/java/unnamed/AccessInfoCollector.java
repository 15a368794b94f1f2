/*
 * A JSON rule that, on each matches call, writes the result of NetworkUtils.ݺ for the held context
 * under the "access" key and then returns true, so every object passes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessInfoCollector extends JsonFilterRule {

    public final Context context;

    public AccessInfoCollector(final Context context) {
        super(true, true);
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean matches(final JSONObject dataObj) throws JSONException {
        JsonUtils.put(dataObj, "access", NetworkUtils.ݺ(context));
        return true;
    }
}
