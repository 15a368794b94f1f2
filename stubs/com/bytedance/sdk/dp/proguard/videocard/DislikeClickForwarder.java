// Stand-in for the content SDK's internal DislikeClickForwarder (not available).
package com.bytedance.sdk.dp.proguard.videocard;

public class DislikeClickForwarder {
}
