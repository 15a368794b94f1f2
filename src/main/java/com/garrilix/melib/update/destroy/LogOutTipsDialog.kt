/*
 * Warning popup shown before the cancellation request; confirming dismisses it and runs the
 * callback, which in this flow sends the request.
 */
package com.garrilix.melib.update.destroy

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.melib.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.Block

@SuppressLint("ViewConstructor")
class LogOutTipsDialog(context: FragmentActivity, private val confirmCallback: Block<Unit>) :
    CenterPopupView(context) {

    override fun show(): BasePopupView {
        // Unlike the success dialog, this one passes false so the cancel button stays, and it does
        // not disable dismissal by back press or outside touch.
        return XPopup.Builder(context)
            .asConfirm("注销账号",
                "您正在操作账户注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。",
                "", "", {
                    dismiss()
                    confirmCallback.invoke()
                }, null, false, R.layout.dialog_log_out_tips)
            .show()
    }
}
