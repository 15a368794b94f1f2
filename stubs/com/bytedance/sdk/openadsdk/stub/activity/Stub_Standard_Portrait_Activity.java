// Stand-in for the mediation ad SDK's portrait ad activity (the app checks for it by type).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
