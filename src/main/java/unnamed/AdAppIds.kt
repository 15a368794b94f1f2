/*
 * Passes on an app id constant from MsdkConfig, reading it on each call rather than storing it
 * here.
 */
package unnamed

import com.garrilix.ad.msdk.MsdkConfig

/**
 * The app's ids at the ad/content SDKs started outside the mediation layer.
 */
object AdAppIds {
    @JvmStatic
    fun getKuaishouAppId(): String = MsdkConfig.KUAISHOU_APP_ID
}
