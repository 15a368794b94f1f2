// Stand-in for the content SDK's internal DislikeClickClosure (not available).
package com.bytedance.sdk.dp.proguard.videocard;

public class DislikeClickClosure {
}
