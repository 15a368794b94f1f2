/*
 * Confirmation popup shown after a successful cancellation. Back presses and outside touches
 * cannot close it, so the user can only leave by confirming, which dismisses the popup and then
 * runs the callback.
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
class LogOutSuccessDialog(context: FragmentActivity, private val confirmCallback: Block<Unit>) :
    CenterPopupView(context) {
    override fun show(): BasePopupView {
        // Passing true for the hide-cancel argument leaves the confirm button as the only choice.
        return XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("注销成功", "", "", "", {
                dismiss()
                confirmCallback.invoke()
            }, null, true, R.layout.dialog_log_out_success)
            .show()
    }
}
