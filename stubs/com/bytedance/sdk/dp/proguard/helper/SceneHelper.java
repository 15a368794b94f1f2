// Stand-in for the content SDK's internal SceneHelper (not available).
package com.bytedance.sdk.dp.proguard.helper;

public class SceneHelper {
}
