// Stand-in for the content SDK's card element base (with in-app push) handed to the host.
package com.bytedance.sdk.dp.host.core.base;

public class BaseCardItem extends BaseElement {
    private boolean pushShown;

    public void showInnerPush() {
        pushShown = true;
    }

    public boolean isInnerPushShown() {
        return pushShown;
    }
}
