/*
 * A centered XPopup dialog with a title, a content text and two buttons. Cancel closes it; the
 * settings button hands off to PermissionUtil.openSettings and leaves the dialog open. The
 * dialog_permission layout must supply all four ids bound in onCreate, and the dialog itself is
 * the one click listener for both buttons.
 */
package com.garrilix.ssdb.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garrilix.ssdb.R
import com.garrilix.ssdb.utils.PermissionUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * Views are bound in onCreate, so the lateinit fields must not be read before the popup has been
 * created.
 */
class PermissionDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    lateinit var tvTitle: TextView

    lateinit var tvContent: TextView

    lateinit var btnCancel: Button

    lateinit var btnSetting: Button

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> dismiss()
            // The cast requires the dialog to be built with an Activity context, not an
            // application context.
            R.id.btn_setting -> PermissionUtil.openSettings(context as Activity)
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvContent = findViewById<TextView>(R.id.tv_content)
        btnCancel = findViewById<Button>(R.id.btn_cancel)
        btnSetting = findViewById<Button>(R.id.btn_setting)
        btnCancel.setOnClickListener(this)
        btnSetting.setOnClickListener(this)
    }
}
