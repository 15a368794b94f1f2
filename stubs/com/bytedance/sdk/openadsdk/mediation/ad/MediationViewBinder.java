// Stand-in for the mediation ad SDK's view binder: ids of the app's own native-ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public int layoutId;
    public int titleId;
    public int descriptionTextId;
    public int iconImageId;
    public int logoLayoutId;
}
