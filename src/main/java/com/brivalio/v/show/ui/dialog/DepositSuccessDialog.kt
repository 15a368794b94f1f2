/*
 * Center popup with a close button and a video button. The video button sets the shared
 * rewardState to 0 and then dismisses, the same as in ClockInRewardDialog.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import com.garrilix.common.app.appViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class DepositSuccessDialog protected constructor() : CenterPopupView(null) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVideoClick(view: View) {
        appViewModel.rewardState.value = 0
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deposit_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivClose).setOnClickListener { v: View -> onCloseClick(v) }
        findViewById<View>(R.id.tvToVideo).setOnClickListener { v: View -> onVideoClick(v) }
    }
}
