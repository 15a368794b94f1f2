package com.bytedance.sdk.adtnc.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.util.Logger;
import com.bytedance.sdk.dp.proguard.util.PackageUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 多进程提供者
 * */
public class MultiProcessSharedProvider extends ContentProvider {
    private static final String TAG = "MultiProcessAdTNCSharedProvider";

    private static UriMatcher sMatcher;

    /**
     * Process-wide reader, created by getValueReader on first use.
     */
    private static ValueReader valueReader;
    private SharedPreferences preferences;

    /**
     * The only registered match code, so every URI not shaped authority/a/b falls through to the
     * IllegalArgumentException branches.
     */
    private static final int CODE_PREF = 1 << 16;

    public static Uri baseUri;

    /**
     * Stays null until a matching provider entry is found, so resolveAuthority repeats the lookup
     * on each call until then.
     */
    private static String authority;

    /**
     * Mirror of the preference file used by single-key queries and by insert's change check; a
     * concurrent map because provider calls can arrive on several binder threads.
     */
    private Map<String, Object> cache = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        Logger.log(TAG, "onCreate", "init start");
        // Only when the static matcher has not been built yet, by an earlier instance or by
        // buildUri in this process, is the preference file copied into the cache; an exception
        // makes onCreate return false.
        if (sMatcher == null) {
            try {
                initUriMatcher(getContext());
                loadPreferences();
                Logger.log(TAG, "onCreate", "init success");
            } catch (Exception e) {
                Logger.log(TAG, "onCreate", "init error", e);
                return false;
            }
        } else {
            Logger.log(TAG, "onCreate", "sMatcher is null");
        }

        return true;
    }

    @Override
    public int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String s, String[] s1) {
        // Any two-segment URI clears everything; the segments themselves are not read.
        int code = sMatcher.match(uri);
        if (code == CODE_PREF) {
            try {
                SharedPreferences preferences = getPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                // commit writes the cleared file synchronously before the cache is emptied and
                // observers are told; errors are ignored and 0 is returned either way.
                editor.clear().commit();
                cache.clear();

                // One change is sent on the fixed key/type URI, not one per cleared key.
                notifyChange2(MultiProcessSharedProvider.buildUri(getContext(), "key", "type"));
            } catch (Exception e) {
            }
            return 0;
        }

        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // For example, authority a.b gives vnd.android.cursor.item/vnd.a.b.item; the uri argument
        // is not used.
        return "vnd.android.cursor.item/" + "vnd." + resolveAuthority(getContext()) + ".item";
    }

    @SuppressLint("NewApi")
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Logger.log(TAG, "insert", "start");

        int code = sMatcher.match(uri);
        if (code == CODE_PREF) {
            try {
                boolean hasChange = false;
                SharedPreferences.Editor editor = null;
                // hasChange is reset per key and the editor is opened only at the first changed
                // key, so a batch that changes nothing writes nothing and returns early below.
                for (Map.Entry<String, Object> entry : values.valueSet()) {
                    Object obj = entry.getValue();
                    String key = entry.getKey();
                    Logger.log(TAG, "insert", "key =", key, "value =", obj);
                    hasChange = false;
                    // update cache
                    if (obj == null) {
                        cache.remove(key);
                        hasChange = true;
                    } else {
                        final Object oldObj = cache.get(key);
                        // Equal values are skipped: with 5 cached under "a", inserting "a"=5
                        // leaves hasChange false, so no write and no notification happen.
                        if (oldObj == null || !oldObj.equals(obj)) {
                            cache.put(key, obj);
                            hasChange = true;
                        }
                    }
                    if (hasChange) {
                        if (editor == null) {
                            SharedPreferences preferences = getPreferences();
                            editor = preferences.edit();
                        }
                        if (obj == null) {
                            editor.remove(key);
                        } else {
                            Uri notifyUri;
                            // The type segment of the notify URI follows the value's Java type,
                            // e.g. key/string or key/integer, so observers must listen on the
                            // matching URI.
                            if (obj instanceof String) {
                                editor.putString(key, (String) obj);
                                notifyUri = buildUri(getContext(), key, "string");
                            } else if (obj instanceof Boolean) {
                                editor.putBoolean(key, (Boolean) obj);
                                notifyUri = buildUri(getContext(), key, "boolean");
                            } else if (obj instanceof Long) {
                                editor.putLong(key, (Long) obj);
                                notifyUri = buildUri(getContext(), key, "long");
                            } else if (obj instanceof Integer) {
                                editor.putInt(key, (Integer) obj);
                                notifyUri = buildUri(getContext(), key, "integer");
                            } else if (obj instanceof Float) {
                                editor.putFloat(key, (Float) obj);
                                notifyUri = buildUri(getContext(), key, "float");
                            } else {
                                // Thrown inside the try, so it is only logged; cache updates and
                                // notifications already made for earlier keys stay, but apply is
                                // never reached for this batch.
                                throw new IllegalArgumentException("Unsupported type " + uri);
                            }
                            // Observers are notified before apply runs; a single-key query made in
                            // response is still answered from the cache, which already holds the
                            // new value.
                            notifyChange2(notifyUri);
                        }
                    }
                }

                if (editor == null) {
                    return null;
                }

                editor.apply();
            } catch (Exception e) {
                Logger.log(TAG, "insert", "insert error", e);
            }
            // insert returns null whether it succeeded or failed.
            return null;
        }

        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    private void notifyChange2(Uri notifyUri) {
        getContext().getContentResolver().notifyChange(notifyUri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Logger.log(TAG, "query", "start");

        int code = sMatcher.match(uri);
        if (code == CODE_PREF) {
            MatrixCursor cursor = null;
            try {
                // "all" returns every stored entry as key/value/type rows
                if ("all".equals(uri.getPathSegments().get(1))) {
                    SharedPreferences preferences = getPreferences();
                    Map<String, ?> map = preferences.getAll();
                    cursor = new MatrixCursor(new String[]{"key_column", "value_column", "type_column"});
                    for (Map.Entry<String, ?> entry : map.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        MatrixCursor.RowBuilder builder = cursor.newRow();

                        String type = "string";
                        if (value instanceof String) {
                            type = "string";
                        } else if (value instanceof Boolean) {
                            type = "boolean";
                            // Booleans go into the cursor as 1 or 0; the type column lets readers
                            // map them back.
                            value = (Boolean) value ? 1 : 0;
                        } else if (value instanceof Integer) {
                            type = "integer";
                        } else if (value instanceof Long) {
                            type = "long";
                        } else if (value instanceof Float) {
                            type = "float";
                        }
                        builder.add(key);
                        builder.add(value);
                        builder.add(type);
                    }
                } else {
                    // Segment 0 is the key; the requested type in segment 1 is not used here, so
                    // the stored value is returned whatever type was asked for.
                    String key = uri.getPathSegments().get(0);
                    if (!cache.containsKey(key)) {
                        // A missing key yields a null cursor, which readString turns into the
                        // caller's default.
                        return null;
                    }
                    // One column named after the key and one row: a cached true under key k
                    // becomes column k holding 1.
                    cursor = new MatrixCursor(new String[]{key});
                    Object value = cache.get(key);
                    cursor.newRow().add(value instanceof Boolean ? (((Boolean) value).booleanValue() ? 1 : 0)
                            : value);
                }
            } catch (Exception e) {
                // On error the cursor built so far, possibly null or partly filled, is still
                // returned.
                Logger.log(TAG, "query", "query error", e);
            }

            return cursor;
        }

        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    /**
     * Called from onCreate and buildUri; each call rebuilds both the matcher and baseUri from the
     * current authority.
     */
    private static void initUriMatcher(Context context) {
        String authority = resolveAuthority(context);
        sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sMatcher.addURI(authority, "*/*", CODE_PREF);
        baseUri = Uri.parse("content://" + authority);
    }

    private static String resolveAuthority(Context context) {
        // Scans the package's providers for the fixed class name and caches that entry's
        // authority; if none matches, null is returned.
        if (TextUtils.isEmpty(MultiProcessSharedProvider.authority)) {
            ProviderInfo[] providers = PackageUtils.getProviders(context);
            if (providers != null && providers.length > 0) {
                for (ProviderInfo provider : providers) {
                    if ("com.bytedance.sdk.adtnc.sdk.provider.AdTNCSharedProvider".equals(provider.name)) {
                        MultiProcessSharedProvider.authority = provider.authority;
                        break;
                    }
                }
            }
        }
        return MultiProcessSharedProvider.authority;
    }

    public static synchronized final Uri buildUri(Context context, String key,
                                                  String type) {
        if (baseUri == null) {
            try {
                initUriMatcher(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return baseUri.buildUpon().appendPath(key).appendPath(type).build();
    }

    public static ValueEditor newEditor(Context context) {
        return new ValueEditor(context);
    }

    /**
     * Opened once per provider instance under its lock, with mode 4 from API 11 and MODE_PRIVATE
     * below.
     */
    private SharedPreferences getPreferences() {
        synchronized (this) {
            if (preferences == null) {
                int mode = android.os.Build.VERSION.SDK_INT >= 11 ? 4
                        : Context.MODE_PRIVATE;
                preferences = getContext().getApplicationContext()
                        .getSharedPreferences("ad_tnc_multi_process_config",
                                mode);
            }

            return preferences;
        }

    }

    /**
     * Collects typed values in one ContentValues batch; nothing reaches the provider until commit2
     * or commitToProvider sends them in a single insert.
     */
    public static class ValueEditor {
        private ContentValues values;
        Context appContext;

        private ValueEditor(Context c) {
            appContext = c.getApplicationContext();
            values = new ContentValues();
        }

        public ValueEditor putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }


        public ValueEditor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public ValueEditor putString(String key, String value) {
            values.put(key, value);
            return this;
        }


        public ValueEditor putInt(String key, int value) {
            values.put(key, value);
            return this;
        }


        public ValueEditor putFloat(String key, float value) {
            values.put(key, value);
            return this;

        }

        public synchronized void commit2() {
            commitToProvider();
        }

        /**
         * The key/type URI only has to match the two-segment pattern; the real keys travel in
         * values. values is not cleared afterwards, so a second commit resends the same batch, and
         * any failure is swallowed.
         */
        public synchronized void commitToProvider() {
            try {
                appContext.getContentResolver().insert(MultiProcessSharedProvider.buildUri(appContext,
                        "key", "type"), values);

            } catch (Throwable e) {

            }
        }


    }

    public static class ValueReader {

        private Context appContext;

        private ValueReader(Context context) {
            appContext = context.getApplicationContext();

        }


        public String getString(String key, String defValue) {

            Cursor cursor = null;

            try {
                // The provider ignores the type segment for single-key reads, so non-string values
                // come back as text, e.g. a stored boolean as "1".
                Uri uri = buildUri(appContext, key, "string");
                cursor = appContext.getContentResolver().query(uri, null, null, null, null);
                return readString(cursor, defValue);

            } catch (Throwable e) {

            }

            // Reached only when building the URI or querying throws.
            return defValue;
        }
    }

    /**
     * Returns column 0 of the first row, or defValue for a null or empty cursor or a read error;
     * the cursor is closed in every case.
     */
    private static String readString(Cursor cursor, String defValue) {
        try {

            if (cursor != null) {
                try {
                    String ret;


                    if (cursor.moveToFirst()) {

                        ret = cursor.getString(0);

                        return ret;
                    }

                } catch (Throwable e) {

                }
            }
        } finally {

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {

                }
            }

        }
        return defValue;
    }

    /**
     * Creates one shared reader on the first call; later calls ignore their context argument.
     */
    public static synchronized ValueReader getValueReader(Context context) {
        if (valueReader == null) {
            valueReader = new ValueReader(context);
        }
        return valueReader;
    }

    /**
     * Copies every stored entry into the cache so single-key queries see values written before
     * this provider instance started.
     */
    private void loadPreferences() {
        final SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        final Map<String, ?> map = preferences.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            cache.put(key, value);
        }
    }
}
