// Stand-in for the content SDK's video collection (mix) model.
package com.bytedance.sdk.dp.proguard.model;

public class MixItem {
    public long mixId;
    public String title;
    public int total;

    public long getMixId() {
        return mixId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }
}
