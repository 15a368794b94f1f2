/*
 * Each slot id here is read by one loader: reward by BestInterFullRewardAdPresenter, full screen
 * by FullScreenPresenter, interstitial by InterFullSinglePresenter, splash by SplashAdLoader and
 * feed by BottomAdPresenter.
 */
package com.garrilix.ad.msdk

/**
 * The app's ids at the mediation ad network and the content/ad SDKs, and the debug switch that
 * AdSdk.init sets.
 */
object MsdkConfig {
    const val APP_ID = "5389597"
    const val APP_NAME = "刷刷得宝"
    const val KUAISHOU_APP_ID = "1290000001"
    const val KUAISHOU_CONTENT_POS_ID = 12900000010L
    const val REWARD_SLOT_ID = "103100001"
    const val FULL_SCREEN_SLOT_ID = "103100002"
    const val INTER_FULL_SLOT_ID = "103100003"
    const val SPLASH_SLOT_ID = "103100004"
    const val FEED_SLOT_ID = "103100005"

    /**
     * Volatile, so a value set by AdSdk on one thread is seen by isDebug on another.
     */
    @Volatile
    private var debug = false

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun setDebug(value: Boolean) {
        debug = value
    }
}
