/*
 * Reads values for the ad and content SDKs: one constant from MsdkConfig, and the old-user flag
 * taken from the last configuration AppConfig stored.
 */
package unnamed

import com.garrilix.ad.msdk.MsdkConfig

/**
 * Settings derived from the start-up configuration for the ad and content SDKs.
 */
class AppConfig2 {
    companion object {
        /** The Kuaishou content page's position id. */
        @JvmStatic
        fun getSceneId(): Long = MsdkConfig.KUAISHOU_CONTENT_POS_ID

        /** Anyone the server does not mark as a new user. */
        @JvmStatic
        fun isOldUser(): Boolean = AppConfig.config.userData?.isNew != 1
    }
}
