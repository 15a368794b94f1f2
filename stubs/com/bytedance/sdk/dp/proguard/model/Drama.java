// Stand-in for the content SDK's drama episode model of a video.
package com.bytedance.sdk.dp.proguard.model;

public class Drama {
    public int index;

    public int getIndex() {
        return index;
    }
}
