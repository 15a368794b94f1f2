/*
 * Places one feed ad in a container and keeps a single preloaded ad shared by all instances. The
 * companion show(activity) fills that preload. An instance's show takes the preload when present;
 * otherwise it requests a fresh ad and hides the container if none comes or the screen is
 * finishing. load only records the dialog flag, module type and did, and the module type is what
 * the show report carries. Each instance destroys its previous ad before attaching the next.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.garrilix.ad.msdk.MsdkConfig
import com.garrilix.ad.msdk.bean.NativeFeedBean

/**
 * A feed (native express) ad at the bottom of a dialog or page: load() names the place it is for,
 * show() puts an ad into the container, taking a preloaded one when there is one; its show is
 * reported for that place. The container is hidden when no ad fills.
 */
class BottomAdPresenter private constructor(private val activity: Activity) {
    private var feed = NativeFeedBean(module_type = "")
    private var ad: TTAdNative.ExpressAd? = null

    fun load(isDialog: Boolean, moduleType: String?, did: String?) {
        // Nulls become empty strings, and the new values apply to the next ad attached.
        feed = NativeFeedBean(isDialog, moduleType ?: "", did ?: "")
    }

    fun show(activity: Activity?, container: FrameLayout?) {
        if (container == null) return
        val host = activity ?: this.activity
        // The preload is taken once: it is cleared before attaching, so no two containers get the
        // same ad.
        val cached = preloaded
        if (cached != null) {
            preloaded = null
            attach(cached, container)
            return
        }
        request(host) { loaded ->
            if (loaded == null || host.isFinishing) container.visibility = View.GONE
            else attach(loaded, container)
        }
    }

    private fun attach(loaded: TTAdNative.ExpressAd, container: FrameLayout) {
        // Only one ad per instance stays alive; the one it replaces is destroyed.
        ad?.destroy()
        ad = loaded
        val moduleType = feed.module_type
        loaded.setAdInteractionListener(object : TTAdNative.AdInteractionListener {
            override fun onAdShow() = adReporter.reportEcpm(loaded.showEcpm, "信息流", "1", moduleType)

            override fun onAdClose() {}

            override fun onVideoComplete() {}

            override fun onRewardArrived(verified: Boolean, ecpm: String?) {}

            override fun onSkippedVideo() {}
        })
        // The view is first removed from any former parent, because a view can have only one
        // parent, and then becomes the container's only child.
        val view = loaded.expressAdView
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }

    companion object {
        private var preloaded: TTAdNative.ExpressAd? = null

        @JvmStatic
        fun create(activity: Activity): BottomAdPresenter = BottomAdPresenter(activity)

        /** Loads one ad ahead, for the next bottom ad to show at once. */
        @JvmStatic
        fun show(activity: Activity) {
            // Only one ad is held ahead. A preload already waiting makes this a no-op, and a
            // failed load leaves the slot null.
            if (preloaded != null) return
            request(activity) { preloaded = it }
        }

        private fun request(activity: Activity, done: (TTAdNative.ExpressAd?) -> Unit) {
            // A not-ready SDK answers null at once, which an instance's show turns into a hidden
            // container.
            if (!TTAdSdk.isSdkReady()) {
                done(null)
                return
            }
            val slot = AdSlot.Builder().setCodeId(MsdkConfig.FEED_SLOT_ID).build()
            TTAdSdk.createAdNative(activity).loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) = done(null)

                override fun onNativeExpressAdLoad(ad: TTAdNative.ExpressAd) = done(ad)
            })
        }
    }
}
