/*
 * Handles an Int result and acts only on 1. When isBig is true, it registers the fragment's helper
 * callback and opens WebActivity at the result's waiter_url with the title "客服反馈". Otherwise it
 * sets the shared switchTabEvent to 0. Any other value does nothing.
 */
package com.brivalio.v.show.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.videoshow.DepositSuccessModel
import com.garrilix.common.webview.WebActivity

internal class WithdrawDepositFragmentCreateObserverClosure12x1(
    private val isBig: Boolean,
    private val fragment: WithdrawDepositFragment,
    private val result: DepositSuccessModel.Result
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        if (p1 == 1) {
            if (isBig) {
                // This runs before the web page is launched.
                fragment.registerHelperCallback()
                // 打开客服反馈页面
                val intent = Intent(fragment.mActivity, WebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("web_url", result.waiter_url)
                // WebActivity reads the extras "web_url" and "web_title".
                bundle.putString("Task", "Login")
                bundle.putString("web_title", "客服反馈")
                intent.putExtras(bundle)
                fragment.mActivity.startActivity(intent)
            } else {
                // Observers of the app-wide switchTabEvent react to the value 0.
                appViewModel.switchTabEvent.value = 0
            }
        }
    }
}
