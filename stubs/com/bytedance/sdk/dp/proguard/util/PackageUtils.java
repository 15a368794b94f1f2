// Stand-in for the content SDK's internal package helper: the app's declared providers.
package com.bytedance.sdk.dp.proguard.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

public class PackageUtils {
    public static ProviderInfo[] getProviders(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
