// Stand-in for the content SDK's internal VideoCardLoader (not available).
package com.bytedance.sdk.dp.proguard.videocard;

public class VideoCardLoader {
}
