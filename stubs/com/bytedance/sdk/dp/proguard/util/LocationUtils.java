// Stand-in for the content SDK's text checks of the report form.
package com.bytedance.sdk.dp.proguard.util;

import android.text.TextUtils;
import android.util.Patterns;

public class LocationUtils {
    public static boolean isEmpty(String text) {
        return text == null || TextUtils.isEmpty(text.trim());
    }

    public static boolean isValidLink(String link) {
        return link != null && Patterns.WEB_URL.matcher(link.trim()).matches();
    }
}
