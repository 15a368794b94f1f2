// Stand-in for the content SDK's IP location text helper.
package com.bytedance.sdk.dp.proguard.common;

public class LocationUtils {
    /** The location as shown after the prefix; unknown when empty. */
    public static String format(String ipLocation) {
        return ipLocation == null || ipLocation.isEmpty() ? "未知" : ipLocation;
    }
}
