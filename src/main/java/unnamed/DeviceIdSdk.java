/*
 * Static front for a device-ID helper. init stores the helper's support result in the shared
 * DeviceIdState and marks it initialized, and both getters throw RuntimeException until init has
 * run.
 */
package unnamed;

import android.content.Context;

public class DeviceIdSdk {

    public static void init(Context context) {
        DeviceIdState.result = DeviceIdHelper.Holder.INSTANCE.isSupported(context.getApplicationContext());
        DeviceIdState.initialized = true;
    }


    public static String getOuid(Context context) {
        if (!DeviceIdState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceIdHelper.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
    }

    /**
     * Returns the support result stored by init, not the initialized flag.
     */
    public static boolean isInitialized() {
        if (!DeviceIdState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceIdState.result;
    }

}
