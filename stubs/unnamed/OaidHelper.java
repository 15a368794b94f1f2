// Stand-in for the device's OAID SDK (the providers' helper): the OAID is the device's advertising id
// in the secure settings; the device supports it, and an id is available once the setting holds one.
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class OaidHelper {
    private String id;

    public static boolean isSupported() {
        return true;
    }

    public static String getOaid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
    }

    /** Reads the id; 1 when the device supports OAID. The listener (none here) is not called. */
    public int init(Context context, Object listener) {
        id = getOaid(context);
        return isSupported() ? 1 : 0;
    }

    public boolean isAvailable() {
        return id != null && !id.isEmpty();
    }

    public String getId() {
        return id;
    }
}
