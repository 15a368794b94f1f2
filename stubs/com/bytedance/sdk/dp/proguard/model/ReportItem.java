// Stand-in for the content SDK's report reason model.
package com.bytedance.sdk.dp.proguard.model;

public class ReportItem {
    private final int type;
    private final String label;

    public ReportItem(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
