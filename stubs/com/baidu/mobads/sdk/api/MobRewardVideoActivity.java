// Stand-in for the Baidu ad SDK's reward video activity (the app checks for it by type).
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class MobRewardVideoActivity extends Activity {
}
