// Stand-in for the content SDK's ad slot of the draw feed (another name set).
package com.bytedance.sdk.dp.proguard.advert;

public class AdRequest {
    public String slotId;

    public String getSlotId() {
        return slotId;
    }
}
