/*
 * Every call looks up the preferences again from AppConstants.instance, so that instance must be
 * set before the first use. Writes use apply, which updates memory at once and saves to disk in
 * the background, so a read right after a put already sees the new value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppConstants

/** The app's key-value settings (SharedPreferences "sp_helper" of the application). */
object SpHelper {

    private fun prefs(): SharedPreferences =
        AppConstants.instance.getSharedPreferences("sp_helper", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: String, default: Int) = prefs().getInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, default: Boolean) = prefs().getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(key: String, default: String?): String? = prefs().getString(key, default)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    @JvmStatic
    fun contains(key: String) = prefs().contains(key)
}
