/*
 * Returns OaidHelper.getOaid for the context, or null when the context is null or OaidHelper
 * reports no support.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2 implements OaidService {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = OaidHelper.isSupported();
        Logger.d("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return OaidHelper.getOaid(context);
    }
}
