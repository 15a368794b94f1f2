/*
 * Initialises the mediation SDK with the app id and name from MsdkConfig plus a traffic group, and
 * turns the SDK's success or failure into one InitCallback call. The channel and media of each
 * init are kept so that refresh can start the SDK again with them; a refresh before any init
 * passes nulls. The debug flag is stored in MsdkConfig before the SDK config is built, so isDebug
 * reports it at once.
 */
package com.garrilix.ad.msdk

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the mediation ad SDK for the app's traffic group (channel key and value from the server
 * config). The callback gets code 0 on success, the SDK's error code otherwise.
 */
object AdSdk {
    fun interface InitCallback {
        fun onResult(code: Int, msg: String)
    }

    private var channel: String? = null
    private var media: String? = null

    @JvmStatic
    fun init(context: Context, channel: String?, media: String?, callback: InitCallback?, debug: Boolean) {
        this.channel = channel
        this.media = media
        MsdkConfig.setDebug(debug)
        val config = TTAdConfig.Builder()
            .appId(MsdkConfig.APP_ID)
            .appName(MsdkConfig.APP_NAME)
            .debug(debug)
            .trafficGroup(channel, media)
            .build()
        // The application context is passed, so the SDK is not handed the caller's screen context.
        TTAdSdk.init(context.applicationContext, config, object : TTAdSdk.InitCallback {
            override fun success() {
                callback?.onResult(0, "success")
            }

            override fun fail(code: Int, msg: String) {
                callback?.onResult(code, msg)
            }
        })
    }

    /** Starts the SDK again with the traffic group of the last init (e.g. after the config reloads). */
    @JvmStatic
    fun refresh(context: Context, callback: InitCallback?, debug: Boolean) {
        init(context, channel, media, callback, debug)
    }

    @JvmStatic
    fun isDebug(): Boolean = MsdkConfig.isDebug()
}
