package unnamed

import android.content.Context
import com.garrilix.common.app.AppConstants

/** The app's key-value settings, kept in SharedPreferences; for now only what the click sound reads. */
object SpHelper {

    private fun prefs() = AppConstants.context!!.getSharedPreferences("sp_helper", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean) = prefs().getBoolean(key, default)
}
