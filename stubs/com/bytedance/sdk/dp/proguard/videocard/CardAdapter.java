// Stand-in for the content SDK's internal CardAdapter (not available).
package com.bytedance.sdk.dp.proguard.videocard;

public class CardAdapter {
    public interface ActionListener {
    }
}
