/*
 * Shows interstitial full-screen ads through showFullScreenAd. It wraps the caller's listener so
 * that the showing flag is cleared on close or error before the event is forwarded. The shared
 * instance keeps the latest activity only weakly, as a fallback when none is passed.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.ad.msdk.MsdkConfig
import unnamed.AdShowListener
import java.lang.ref.WeakReference

/**
 * Interstitial full-screen ads at an ad position; one at a time, a request while one shows is
 * dropped.
 */
class InterFullSinglePresenter private constructor() {
    private var activityRef = WeakReference<Activity>(null)
    private var showing = false

    fun showAd(position: Int, listener: AdShowListener?, activity: Activity?) {
        // A dropped request never calls its listener. The flag stays set until the running ad
        // closes or fails to load, while show and reward events pass straight through.
        if (showing) return
        showing = true
        showFullScreenAd(activity ?: activityRef.get(), MsdkConfig.INTER_FULL_SLOT_ID, "插屏", position, object : AdShowListener {
            override fun onAdShow() {
                listener?.onAdShow()
            }

            override fun onAdReward(from: String?) {
                listener?.onAdReward(from)
            }

            override fun onAdClose(ecpm: String?) {
                showing = false
                listener?.onAdClose(ecpm)
            }

            override fun onAdError() {
                showing = false
                listener?.onAdError()
            }
        })
    }

    companion object {
        private val presenter by lazy { InterFullSinglePresenter() }

        @JvmStatic
        fun getInstance(activity: Activity): InterFullSinglePresenter {
            presenter.activityRef = WeakReference(activity)
            return presenter
        }
    }
}
