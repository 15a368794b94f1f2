/*
 * Shows full-screen videos from the full-screen slot through showFullScreenAd. The single instance
 * keeps only a weak reference to the activity from the latest getInstance, so it never keeps a
 * closed screen alive. If both the argument and that reference are null, the listener gets
 * onAdError.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.ad.msdk.MsdkConfig
import unnamed.AdShowListener
import java.lang.ref.WeakReference

/**
 * Full-screen video ads at an ad position, shown over the given activity (or the one the presenter
 * was last fetched for).
 */
class FullScreenPresenter private constructor() {
    private var activityRef = WeakReference<Activity>(null)

    @JvmOverloads
    fun showAd(position: Int, listener: AdShowListener?, activity: Activity? = null) {
        showFullScreenAd(activity ?: activityRef.get(), MsdkConfig.FULL_SCREEN_SLOT_ID, "全屏视频", position, listener)
    }

    companion object {
        private val presenter by lazy { FullScreenPresenter() }

        @JvmStatic
        fun getInstance(activity: Activity): FullScreenPresenter {
            presenter.activityRef = WeakReference(activity)
            return presenter
        }
    }
}
