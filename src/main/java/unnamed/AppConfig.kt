package unnamed

import android.text.TextUtils
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.RequestParams
import com.google.gson.Gson
import com.zzxy.httplibrary.HttpManager
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Loads the start-up configuration from the server and keeps it in [config]; writes the mode
 * (KEY_TO_MAIN_ACTIVITY) and the user the server gives. The screen hears of it through
 * [AdCallback]: loadAdTarget when loaded, onAction when it failed.
 */
class AppConfig(private val callback: AdCallback) {

    interface AppConfigService {
        @FormUrlEncoded
        @POST("Index/appConfig")
        fun appConfig(@Header("HEADER") header: String, @FieldMap map: Map<String, String>): Call<QdResponse<AppConfigBean>>
    }

    fun init() {
        val call = try {
            HttpManager.getInstance().createService(AppConfigService::class.java)
                .appConfig(RequestParams.buildUrl(true, false), mapOf("version" to "1.0.0"))
        } catch (e: IllegalStateException) {
            return callback.onAction(e.message ?: "")
        }
        call.enqueue(object : Callback<QdResponse<AppConfigBean>> {
            override fun onResponse(call: Call<QdResponse<AppConfigBean>>, response: Response<QdResponse<AppConfigBean>>) {
                val body = response.body()
                val bean = body?.result ?: body?.data
                if (body == null || !body.isSuccess || bean == null) {
                    return callback.onAction(body?.msg ?: response.message())
                }
                config = bean
                loaded = true
                SpHelper.putInt("KEY_TO_MAIN_ACTIVITY", bean.to_main_activity)
                bean.userData?.let {
                    if (!TextUtils.isEmpty(it.uid)) DataCleaner.getInstance().saveUser(it.uid, it.token)
                }
                callback.loadAdTarget(0, Gson().toJson(bean))
            }

            override fun onFailure(call: Call<QdResponse<AppConfigBean>>, t: Throwable) {
                callback.onAction(t.message ?: "")
            }
        })
    }

    companion object {
        /** The last configuration loaded; an empty one until then. */
        @JvmField
        var config = AppConfigBean()

        /** Whether a configuration came from the server in this process. */
        var loaded = false
    }
}
