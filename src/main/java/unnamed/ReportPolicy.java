/*
 * Declares enabling a policy with a Context, querying agreement, and reporting events with
 * JSON-array data.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

public interface ReportPolicy {
    void applyPolicy(boolean enabled, Context context);

    boolean isAgreed();

    void reportEvent(String event, JSONArray data);
}
