/*
 * A centered XPopup hint dialog: tapping the open view dismisses it and then runs the caller's
 * confirm callback, while the close view only dismisses it.
 */
package com.garrilix.ssdb.ui.dialog

import android.content.Context
import android.view.View
import com.garrilix.ssdb.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.Block

class PermissionHintDialog(
    context: Context,
    private val confirmCallback: Block<Unit>,
    private val layoutId: Int = R.layout.dialog_permssion_hint,
) : CenterPopupView(context) {

    /**
     * A custom layoutId must still contain views with ids tvOpen and ivClose, since onCreate wires
     * both.
     */
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tvOpen).setOnClickListener {
            onConfirmClick(it)
        }

        findViewById<View>(R.id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        confirmCallback()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
