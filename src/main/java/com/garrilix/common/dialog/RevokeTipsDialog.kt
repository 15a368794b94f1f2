/*
 * Asks for confirmation in a popup that XPopup's builder makes with the dialog_log_out_tips
 * layout, and passes the confirm and cancel actions to the AgreementCallback.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AgreementCallback

/** Asks before the agreement is revoked: confirm calls the callback's onAgree, cancel its onCancel. */
@SuppressLint("ViewConstructor")
class RevokeTipsDialog(context: Context, private val callback: AgreementCallback) : CenterPopupView(context) {

    override fun show(): BasePopupView {
        // The popup returned is the new confirm popup built here, not this view.
        return XPopup.Builder(context)
            .asConfirm("撤销同意", "撤销后将退出应用，再次打开时需重新阅读并同意用户协议和隐私政策。", "", "",
                { callback.onAgree() }, { callback.onCancel() }, false, R.layout.dialog_log_out_tips)
            .show()
    }
}
