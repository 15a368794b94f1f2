/*
 * Bridges the TncProvider interface onto MultiProcessSharedProvider: reads go through its shared
 * ValueReader as a string query, and writes copy a map into a ValueEditor and commit it as one
 * content-provider insert.
 */
package com.bytedance.sdk.adtnc.provider;

import android.content.Context;

import com.bytedance.sdk.adtnc.sdk.inter.TncProvider;
import com.bytedance.sdk.dp.proguard.util.Logger;

import java.util.Map;

/**
 * 默认提供者
 * */
public class DefaultProvider implements TncProvider {

    @Override
    public String getProviderString(Context context, String key, String defaultValue) {
        // The query returns the provider's cached value as text, or defaultValue when the key is
        // absent or the lookup fails.
        String providerString = MultiProcessSharedProvider.getValueReader(context).getString(key, defaultValue);
        Logger.log("AdTNCDefaultProvider" , "getProviderString" , "result :" , providerString) ;
        return providerString ;
    }

    @Override
    public void saveMapToProvider(Context context , Map<String, ?> map) {
        try {
            final MultiProcessSharedProvider.ValueEditor editor = MultiProcessSharedProvider.newEditor(context);
            if (map != null) {

                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    final Object obj = entry.getValue();

                    // Only Integer, Long, Float, Boolean and String values are copied; any other
                    // type, such as a Double, is skipped but still logged.
                    if (obj instanceof Integer) {
                        editor.putInt(entry.getKey(), (Integer) obj);
                    } else if (obj instanceof Long) {
                        editor.putLong(entry.getKey(), (Long) obj);
                    } else if (obj instanceof Float) {
                        editor.putFloat(entry.getKey(), (Float) obj);
                    } else if (obj instanceof Boolean) {
                        editor.putBoolean(entry.getKey(), (Boolean) obj);
                    } else if (obj instanceof String) {
                        editor.putString(entry.getKey(), (String) obj);
                    }
                    Logger.log("AdTNCDefaultProvider" , "saveMapToProvider" , "key :" ,entry.getKey() ,"value :"+obj);

                }

                // Commits only for a non-null map; any failure, here or in the loop, is swallowed
                // by the empty catch.
                editor.commit2();
            }

        } catch (Throwable e) {

        }
    }
}
