/*
 * A single shared instance that reads and writes the user_data preferences file through the
 * application context. Every method looks the preferences up again rather than keeping a
 * reference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.common.app.AppConstants;

import java.util.UUID;

/**
 * Holds the signed-in user's uid and token (as the server gave them) in the app's preferences,
 * and forgets the user's data on logout, account deletion or a reload.
 */
public class DataCleaner {
    private static final DataCleaner INSTANCE = new DataCleaner();

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppConstants.instance.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public void saveUser(String uid, String token) {
        // apply updates memory at once and writes to disk asynchronously, so an immediate getUid
        // already sees the new value.
        prefs().edit().putString("uid", uid).putString("token", token).apply();
    }

    public String getUid() {
        // An empty string, not null, means no user has been saved.
        return prefs().getString("uid", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    /** A new unique id, e.g. for the name of an uploaded file. */
    public String nextId() {
        // A random UUID with its dashes removed, which leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Forgets the user. */
    public void clear() {
        prefs().edit().clear().apply();
    }

    /** Forgets the user and the app's settings. */
    public void clearAll() {
        clear();
        // Also clears the sp_helper preferences file. Both clears use apply, so they reach disk
        // asynchronously.
        AppConstants.instance.getSharedPreferences("sp_helper", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
