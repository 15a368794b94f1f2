// Stand-in for the content SDK's ad slot (request) of its feeds and cards.
package com.bytedance.sdk.dp.proguard.ad;

public class AdRequest {
    public String codeId;
    public String slotId;

    public String getCodeId() {
        return codeId;
    }
}
