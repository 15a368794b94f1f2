package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.common.app.AppConstants;

/**
 * Holds the signed-in user's uid and token (as the server gave them) in the app's preferences.
 */
public class DataCleaner {
    private static final DataCleaner INSTANCE = new DataCleaner();

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppConstants.context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public void saveUser(String uid, String token) {
        prefs().edit().putString("uid", uid).putString("token", token).apply();
    }

    public String getUid() {
        return prefs().getString("uid", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }
}
