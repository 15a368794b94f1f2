// Stand-in for the content SDK's scene to category mapping under another name (same as common.SceneHelper).
package com.bytedance.sdk.dp.proguard.helper;

public class SceneHelper {
    public static String getCategory(String scene) {
        return com.bytedance.sdk.dp.proguard.common.SceneHelper.resolve(scene);
    }
}
