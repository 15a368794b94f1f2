// Stand-in for the content SDK's dislike reason model.
package com.bytedance.sdk.dp.proguard.model;

public class DislikeLabel {
    public String name;

    public String getName() {
        return name;
    }
}
