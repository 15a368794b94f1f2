// Stand-in for the content SDK's internal AutoPlayer (not available).
package com.bytedance.sdk.dp.proguard.report;

public class AutoPlayer {
    public interface AutoPlayListener {
    }
}
