// Stand-in for the content SDK's internal LiveVideoController (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class LiveVideoController {
}
