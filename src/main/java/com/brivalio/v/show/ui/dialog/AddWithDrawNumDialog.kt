/*
 * Shows a full-screen popup with progress toward a withdrawal task count and a button that plays a
 * reward ad. onCreate draws the first counts through updateProgress and wires the close and video
 * buttons. updateProgress is public, so a caller can push new counts while the popup is open. Once
 * the count reaches the total, it shows a toast and dismisses the popup.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.event.AdPosition
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R
import unnamed.Analytics
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.ToastUtil

class AddWithDrawNumDialog(context: FragmentActivity, private var currentNum: Int, private var totalNum: Int) :
    FullScreenPopupView(context) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVideoClick(view: View) {
        Analytics.getInstance().onEvent(AppConstants.state, "drawouttask_popup_click")
        showRewardAd(AdPosition.DRAW_OUT)
    }

    private fun showRewardAd(type: Int) {
        val activity = context as Activity?
        if (activity != null) {
            val presenter = BestInterFullRewardAdPresenter.getInstance(activity)
            // The request carries the activity, 16000 and the ad position as its task type. The
            // callback that wraps the request goes to showAd instead of being set on the request.
            val builder = RewardAdRequest(activity, 16000)
            builder.setTaskInfo(type, "", "")
            builder.setCallback(null)
            presenter.showAd(activity, builder, RewardAdCallback(builder))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_with_draw_num
    }

    /**
     * These parameters shadow the constructor fields of the same name, so those fields keep their
     * first values.
     */
    fun updateProgress(currentNum: Int, totalNum: Int) {
        findViewById<TextView>(R.id.tvStartNum).text = currentNum.toString()
        findViewById<TextView>(R.id.tvEndNum).text = "/$totalNum"
        // Integer percent of the bar: 3 of 10 gives 30, and 1 of 3 gives 33 after truncation.
        findViewById<ProgressBar>(R.id.progressBar).progress = currentNum * 100 / totalNum

        // The check runs after the views are updated, so the popup closes right after drawing a
        // count at or above the total.
        if (currentNum >= totalNum) {
            ToastUtil.show("任务已完成，可以去提现啦")
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        Analytics.getInstance().onEvent(AppConstants.state, "drawouttask_popup_show")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        updateProgress(currentNum, totalNum)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClick(it) }
        findViewById<ImageView>(R.id.ivToVideo).setOnClickListener { onVideoClick(it) }
    }
}
