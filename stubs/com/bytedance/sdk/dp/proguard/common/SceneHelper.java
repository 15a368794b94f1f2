// Stand-in for the content SDK's scene to category name mapping.
package com.bytedance.sdk.dp.proguard.common;

public class SceneHelper {
    public static String resolve(String scene) {
        return scene == null || scene.isEmpty() ? "__all__" : scene;
    }
}
