// Stand-in for the ad/content SDK internal DeviceInfoUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

/** The device id the SDK reports: the stand-in has no device registry, so a per-process id. */
public final class DeviceInfoUtils {
    private static final String DEVICE_ID = java.util.UUID.randomUUID().toString();

    private DeviceInfoUtils() {
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
