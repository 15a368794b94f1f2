// Stand-in for the Tencent (GDT) ad SDK's reward video activity (the app checks for it by type).
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
