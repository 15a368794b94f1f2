// Stand-in for the Kuaishou ad SDK's download page activity (the app checks for it by type).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
