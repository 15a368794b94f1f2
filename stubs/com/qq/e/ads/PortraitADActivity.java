// Stand-in for the Tencent (GDT) ad SDK's portrait ad activity (the app checks for it by type).
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
