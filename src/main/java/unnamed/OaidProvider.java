/*
 * Returns the device OAID through OaidHelper, probing support only once per instance. It returns
 * null for a null context, an unsupported device or an unavailable helper.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements OaidService {
    public OaidHelper helper;
    public boolean checked = false;
    public boolean supported = false;

    public OaidProvider() {
    }

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!this.checked) {
            this.helper = new OaidHelper();
            // A return of 1 from init counts as supported, and the result is cached for later
            // calls.
            boolean isSupport = this.helper.init(context, null) == 1;
            this.supported = isSupport;
            this.checked = true;
        }
        Logger.d("getOAID", "isSupported", this.supported);
        return (!this.supported || !this.helper.isAvailable()) ? null : this.helper.getId();
    }
}
