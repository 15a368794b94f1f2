/*
 * Asks the user to confirm leaving: show() builds and displays a separate XPopup confirm dialog
 * with the given title and a custom layout. Its confirm action dismisses this view and runs
 * confirmCallback.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class ExitToRetainDialog(
    context: FragmentActivity,
    private val title: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    private fun onConfirm() {
        dismiss()
        confirmCallback()
    }

    /**
     * It returns the confirm popup, not this view.
     */
    override fun show(): BasePopupView {
        val popup = XPopup.Builder(context)
            .asConfirm(
                title, "", "",
                "", { onConfirm() }, null,
                false, R.layout.dialog_exit_to_retain
            )
        popup.show()
        return popup
    }
}
