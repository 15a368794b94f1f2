/*
 * Loads the splash ad into the launch screen's container and turns every way it can end into one
 * dismiss. dismiss runs the callback at most once, guarded by dismissed. While paused, after pause
 * or stop, it only marks pendingDismiss, and resume delivers it. A missing container or a
 * not-ready SDK dismisses straight away, so the launch goes on without an ad.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.garrilix.ad.msdk.MsdkConfig
import unnamed.AdDismissCallback
import unnamed.SplashAdPresenter

/**
 * The splash ad of the launch screen: shown in the container with the skip view; the callback hears
 * skip and, once, dismiss (ad ended, skipped or failed). A dismiss while the screen is paused waits
 * for resume, so the app does not move on behind another screen.
 */
class SplashAdLoader(
    private val activity: Activity,
    private val container: FrameLayout?,
    private val callback: AdDismissCallback,
    private val skipView: TextView?
) : SplashAdPresenter {
    private var paused = false
    private var pendingDismiss = false
    private var dismissed = false

    override fun load() {
        if (container == null || !TTAdSdk.isSdkReady()) {
            dismiss()
            return
        }
        val slot = AdSlot.Builder().setCodeId(MsdkConfig.SPLASH_SLOT_ID).build()
        TTAdSdk.createAdNative(activity).loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onSplashLoadFail(code: Int, message: String) = dismiss()

            override fun onSplashRenderSuccess(ad: TTAdNative.SplashAd) {
                // An ad that renders after the launch has already been dismissed, or while the
                // activity finishes, is never shown.
                if (activity.isFinishing || dismissed) return
                ad.showSplashView(container, object : TTAdNative.AdInteractionListener {
                    override fun onAdShow() {
                        adReporter.reportEcpm(ad.showEcpm, "开屏", "1", "")
                        skipView?.visibility = View.VISIBLE
                        // The skip view appears only once the ad shows. Tapping it reports the
                        // skip, clears the ad and dismisses.
                        skipView?.setOnClickListener {
                            callback.onAdSkip()
                            container.removeAllViews()
                            dismiss()
                        }
                    }

                    override fun onVideoComplete() {}

                    override fun onRewardArrived(verified: Boolean, ecpm: String?) {}

                    // The SDK's own skip only reports the skip; the dismiss follows from
                    // onAdClose.
                    override fun onSkippedVideo() = callback.onAdSkip()

                    override fun onAdClose() = dismiss()
                })
            }
        }, 3000)
    }

    private fun dismiss() {
        if (dismissed) return
        // Example: after pause the ad closes, so nothing is delivered. When resume comes, it
        // clears the mark and the callback runs then.
        if (paused) {
            pendingDismiss = true
            return
        }
        dismissed = true
        skipView?.visibility = View.GONE
        callback.onAdDismiss()
    }

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
        if (pendingDismiss) {
            pendingDismiss = false
            dismiss()
        }
    }

    /**
     * Stop counts as paused until the next resume.
     */
    override fun stop() {
        paused = true
    }
}
