// Stand-in for the content SDK's privacy settings activity: its launcher starts it.
package com.bytedance.sdk.dp.host.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.dp.utils.InnerManager;

public class DPPrivacySettingActivity extends Activity {
    public static void start(String source, String privacySource) {
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPPrivacySettingActivity.class).putExtra("source", source)
                .putExtra("privacy_source", privacySource).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
