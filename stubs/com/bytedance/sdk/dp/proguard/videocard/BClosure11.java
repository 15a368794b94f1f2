// Stand-in for the content SDK's internal BClosure11 (not available).
package com.bytedance.sdk.dp.proguard.videocard;

public class BClosure11 {
}
