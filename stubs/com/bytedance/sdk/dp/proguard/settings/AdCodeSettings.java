// Stand-in for the content SDK's ad code settings under another name (same as SettingsManager).
package com.bytedance.sdk.dp.proguard.settings;

public class AdCodeSettings {
    public static SettingsManager getInstance() {
        return SettingsManager.getInstance();
    }
}
