// Stand-in for the ad SDK's TNC config provider interface.
package com.bytedance.sdk.adtnc.sdk.inter;

import android.content.Context;

import java.util.Map;

public interface TncProvider {
    String getProviderString(Context context, String key, String defaultValue);

    void saveMapToProvider(Context context, Map<String, ?> map);
}
