/*
 * Shared helpers for the full-screen presenters. adReporter sends each shown ad's eCPM to the
 * server, and showFullScreenAd loads one video from a slot and forwards its events to an
 * AdShowListener. FullScreenPresenter and InterFullSinglePresenter differ only in the slot and the
 * kind label they pass. The listener hears onAdError only before anything is shown: no activity, a
 * finishing activity, a not-ready SDK or a load failure.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import unnamed.AdReportModel
import unnamed.AdShowListener

/** Reports each shown ad (its network, slot and eCPM) to the app's server. */
internal val adReporter by lazy { AdReportModel() }

/**
 * Loads a full-screen video from the given slot and shows it over the activity: the listener hears
 * shown, rewarded (played to the end, with the ad network), closed (with the ad's eCPM) or error.
 * The show is reported as the given kind of ad.
 */
internal fun showFullScreenAd(activity: Activity?, slotId: String, kind: String, position: Int, listener: AdShowListener?) {
    // These failures are reported synchronously, before any load starts.
    if (activity == null || activity.isFinishing || !TTAdSdk.isSdkReady()) {
        listener?.onAdError()
        return
    }
    val slot = AdSlot.Builder().setCodeId(slotId).setMediaExtra(position.toString()).build()
    TTAdSdk.createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String) {
            listener?.onAdError()
        }

        override fun onFullScreenVideoAdLoad(ad: TTAdNative.FullScreenVideoAd) {
            // The activity may finish while the ad loads; the ad is then dropped with an error
            // rather than shown.
            if (activity.isFinishing) {
                listener?.onAdError()
                return
            }
            ad.setAdInteractionListener(object : TTAdNative.AdInteractionListener {
                override fun onAdShow() {
                    adReporter.reportEcpm(ad.showEcpm, kind, "1", position.toString())
                    listener?.onAdShow()
                }

                // Playing to the end counts as the reward, which is passed the network name from
                // showEcpm.
                override fun onVideoComplete() {
                    listener?.onAdReward(ad.showEcpm.sdkName)
                }

                override fun onRewardArrived(verified: Boolean, ecpm: String?) {}

                override fun onSkippedVideo() {}

                override fun onAdClose() {
                    listener?.onAdClose(ad.showEcpm.ecpm)
                }
            })
            ad.showFullScreenVideoAd(activity)
        }
    })
}
