/*
 * A center popup whose text view shows the amount string as it was passed in, with no formatting.
 * onCreate fills that text and wires two buttons, and both end by dismissing.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.common.app.appViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

/**
 * Shows a red-packet amount. The video button sets the reward state to 0 (MainActivity then shows
 * the home videos) and closes.
 */
@SuppressLint("ViewConstructor")
class ClockInRewardDialog(context: Context, private val redPaperNum: String) : CenterPopupView(context) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVideoClick(view: View) {
        // rewardState is app-wide state, so this change is visible outside the dialog before it
        // closes.
        appViewModel.rewardState.value = 0
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clock_in_reward
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvRedPaperNum).text = redPaperNum
        findViewById<View>(R.id.ivClose).setOnClickListener { v: View -> onCloseClick(v) }
        findViewById<View>(R.id.tvToVideo).setOnClickListener { v: View -> onVideoClick(v) }
    }
}
