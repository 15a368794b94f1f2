/*
 * Loads one reward video from the reward slot and shows it. The isShowing flag drops overlapping
 * requests until the current video closes or fails. Before loading, the params receive the app id,
 * slot and scene. The interaction listener reports the eCPM on show and records a verified reward.
 * On close it either pays out through params.onRewarded and reports finished, or reports failure.
 * The one instance from getInstance is shared by all callers.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.garrilix.ad.msdk.MsdkConfig

/**
 * Shows reward videos through the mediation SDK, one at a time. The request learns which slot
 * served it and, once the video is watched to the end and closed, gets the reward with the ad's
 * eCPM; the listener hears shown, finished or failed (a skipped video counts as failed). Each
 * show is reported to the app's server.
 */
class BestInterFullRewardAdPresenter private constructor() {

    /** Codes are the request's ad position. */
    interface AdListener {
        fun onAdShown(code: Int) {}

        fun onAdFinished(code: Int) {}

        fun onAdFailed(code: Int, msg: String?) {}
    }

    /** What a reward video is shown for, and who gets the reward. */
    interface RewardParams {
        val position: Int
        var adId: String
        var slotId: String
        var scene: String

        fun onRewarded(ecpm: String?)
    }

    private var isShowing = false

    fun showAd(activity: Activity, params: RewardParams, listener: AdListener?) {
        val position = params.position
        // A not-ready SDK fails at once, even while another video shows. A second call while a
        // video shows returns without ever calling its listener.
        if (!TTAdSdk.isSdkReady()) {
            listener?.onAdFailed(position, "ad sdk not ready")
            return
        }
        if (isShowing) return
        isShowing = true
        params.adId = MsdkConfig.APP_ID
        params.slotId = MsdkConfig.REWARD_SLOT_ID
        // The position, as text, becomes both the scene and the slot's media extra.
        params.scene = position.toString()
        val slot = AdSlot.Builder()
            .setCodeId(MsdkConfig.REWARD_SLOT_ID)
            .setMediaExtra(position.toString())
            .build()
        TTAdSdk.createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                isShowing = false
                listener?.onAdFailed(position, message)
            }

            override fun onRewardVideoAdLoad(ad: TTAdNative.RewardVideoAd) {
                if (activity.isFinishing) {
                    isShowing = false
                    listener?.onAdFailed(position, "activity gone")
                    return
                }
                // Stays null until a verified reward arrives. A verified reward without an eCPM
                // becomes an empty string, so close can still tell rewarded from not rewarded.
                var rewardEcpm: String? = null
                ad.setAdInteractionListener(object : TTAdNative.AdInteractionListener {
                    override fun onAdShow() {
                        adReporter.reportEcpm(ad.showEcpm, "激励视频", "1", position.toString())
                        listener?.onAdShown(position)
                    }

                    override fun onVideoComplete() {}

                    override fun onRewardArrived(verified: Boolean, ecpm: String?) {
                        if (verified) rewardEcpm = ecpm ?: ""
                    }

                    override fun onSkippedVideo() {}

                    override fun onAdClose() {
                        isShowing = false
                        val ecpm = rewardEcpm
                        // Example: a video closed after onRewardArrived(true, "12.5") pays out
                        // with "12.5". A video closed early, or with only unverified rewards,
                        // reports failure instead.
                        if (ecpm == null) {
                            listener?.onAdFailed(position, "reward video skipped")
                            return
                        }
                        params.onRewarded(ecpm)
                        listener?.onAdFinished(position)
                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
    }

    companion object {
        /**
         * getInstance always returns this one instance whatever activity is passed, so isShowing
         * is shared by every caller.
         */
        private val presenter by lazy { BestInterFullRewardAdPresenter() }

        @JvmStatic
        fun getInstance(activity: Activity): BestInterFullRewardAdPresenter = presenter
    }
}
