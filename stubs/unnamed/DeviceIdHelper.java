// Stand-in for the HeyTap OpenID SDK's helper (DeviceIdSdk): the device's ids come from its secure
// settings (OUID: the Android id); supported when the device has one.
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdHelper {

    public boolean isSupported(Context context) {
        return getId(context, "OUID") != null;
    }

    public String getId(Context context, String type) {
        return "OUID".equals(type) ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
    }

    public static class Holder {
        public static final DeviceIdHelper INSTANCE = new DeviceIdHelper();
    }
}
