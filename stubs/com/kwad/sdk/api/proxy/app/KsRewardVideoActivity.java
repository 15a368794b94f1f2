// Stand-in for the Kuaishou ad SDK's reward video activity (the app checks for it by type).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
