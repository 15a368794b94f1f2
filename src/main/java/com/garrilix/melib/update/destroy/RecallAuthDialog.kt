/*
 * Shows a centered popup that sends the user to this app's system details screen, where
 * authorization can be revoked. Callers use the companion show(). It closes a popup from an
 * earlier call if that popup is still visible, limits the builder to the screen size, attaches a
 * new dialog and keeps it in currentPopup. onCreate binds the inflated layout and gives it a
 * ClickHandler, which either opens the settings screen or closes the popup.
 */
package com.garrilix.melib.update.destroy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.garrilix.melib.R
import com.garrilix.melib.databinding.DialogRecallAuthMeBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DensityUtil
import unnamed.createCenterPopup

/**
 * 解除授权弹窗
 * 引导用户到系统设置进行撤销授权
 */
@SuppressLint("ViewConstructor")
class RecallAuthDialog(mContext: Context) : CenterPopupView(mContext) {

    private var binding: DialogRecallAuthMeBinding? = null
    private val hostContext = mContext

    companion object {
        /**
         * This is shared by all instances, so a later show() can close the popup that an earlier
         * call left open.
         */
        private var currentPopup: BasePopupView? = null


        fun show(mContext: Context) {
            // 如果已有弹框显示，先关闭
            currentPopup?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
            val builder = createCenterPopup(mContext)
            builder.maxWidth(DensityUtil.getScreenWidth(mContext))
            builder.maxHeight(DensityUtil.getScreenHeight(mContext))
            val dialog = RecallAuthDialog(mContext)
            builder.asCustom(dialog)
            dialog.show()
            currentPopup = dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recall_auth_me
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setProxyClick(ClickHandler())
        binding?.titleText?.text = context?.getString(R.string.recall_auth_tip, "刷刷得宝")
    }

    /**
     * 点击事件处理类
     */
    inner class ClickHandler {
        /**
         * 打开系统设置页面进行撤销授权
         */
        fun openAppSettings() {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI tells the app-details settings action which app's page to open;
                // here it uses the package of the context that created the dialog.
                intent.data = Uri.parse("package:${hostContext.packageName}")
                hostContext.startActivity(intent)
            } catch (e: Exception) {
                // If the launch throws, such as when no activity handles the intent, the error is
                // only logged and the popup stays open.
                e.printStackTrace()
            }
        }

        /**
         * 关闭弹框
         */
        fun dismiss() {
            this@RecallAuthDialog.dismiss()
        }
    }
}
