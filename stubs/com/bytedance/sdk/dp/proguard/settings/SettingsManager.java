// Stand-in for the content SDK's ad code settings (AdCodeSettings is another name of it).
package com.bytedance.sdk.dp.proguard.settings;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public String drawAdCodeId = "";
    public String drawNativeAdCodeId = "";

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public String getDrawAdCodeId() {
        return drawAdCodeId;
    }

    public String getDrawNativeAdCodeId() {
        return drawNativeAdCodeId;
    }
}
