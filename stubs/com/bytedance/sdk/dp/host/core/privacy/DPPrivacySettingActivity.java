// Stand-in for the content SDK's internal DPPrivacySettingActivity (not available).
package com.bytedance.sdk.dp.host.core.privacy;

public class DPPrivacySettingActivity {
}
