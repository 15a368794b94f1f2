/*
 * Fetches the start-up configuration through RequestClient, with this object as the result
 * callback, so each init starts one request that ends in onSuccess or onError. On success the bean
 * is stored in the companion fields before the screen is told, and each answer ends in one
 * AdCallback call.
 */
package unnamed

import android.text.TextUtils
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.mvvm.RequestClient
import com.google.gson.Gson

/**
 * Loads the start-up configuration from the server (Index/appConfig) and keeps it in [config];
 * writes the mode (KEY_TO_MAIN_ACTIVITY) and the user the server gives. The screen hears of it
 * through [AdCallback]: loadAdTarget when loaded, onAction when it failed.
 */
class AppConfig(private val callback: AdCallback) : RequestClient.ResultCallback<Any> {

    fun init() {
        RequestClient().getDefaultB(this)
    }

    /** Loads the configuration again, for its privacy-page flags. */
    fun updateSecret() = init()

    override fun onSuccess(data: Any?, status: Int, message: String?) {
        val gson = Gson()
        val json = gson.toJson(data)
        // The untyped data is turned back into JSON and read as AppConfigBean. A null data becomes
        // the JSON null, which parses to null and ends in onAction with the server's message.
        val bean = gson.fromJson(json, AppConfigBean::class.java) ?: return callback.onAction(message ?: "")
        config = bean
        loaded = true
        SpHelper.putInt("KEY_TO_MAIN_ACTIVITY", bean.to_main_activity)
        bean.userData?.let {
            // The user is saved only when the server gave a non-empty uid.
            if (!TextUtils.isEmpty(it.uid)) DataCleaner.getInstance().saveUser(it.uid, it.token)
        }
        callback.loadAdTarget(status, json)
    }

    override fun onError(serverResponded: Boolean, statusCode: Int, message: String?) {
        callback.onAction(message ?: "")
    }

    companion object {
        /** The last configuration loaded; an empty one until then. */
        @JvmField
        var config = AppConfigBean()

        /** Whether a configuration came from the server in this process. */
        var loaded = false
    }
}
