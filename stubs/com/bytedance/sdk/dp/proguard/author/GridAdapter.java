// Stand-in for the content SDK's internal GridAdapter (not available).
package com.bytedance.sdk.dp.proguard.author;

public class GridAdapter {
    public static class OnCloseListener {
    }
}
