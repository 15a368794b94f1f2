// Stand-in for the content SDK's internal AutoPlayHelper (not available).
package com.bytedance.sdk.dp.proguard.monitor;

public class AutoPlayHelper {
    public interface AutoPlayListener {
    }
}
