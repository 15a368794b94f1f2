/*
 * Centered popup saying a payout failed because the chosen payment account isn't bound. Its icon
 * and texts are picked by payType. Both buttons run their callback and then dismiss the popup, and
 * the bind button hands payType back to the caller.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity

import androidx.databinding.DataBindingUtil

import com.garrilix.common.R
import com.garrilix.common.databinding.DialogBindPayBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The popup is built in code with extra constructor arguments, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback: (Int) -> Unit,
    private val onConfirm: (() -> Unit)?,

) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_pay
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // bind returns null if the content view has no data binding, and then nothing is set up
        // and no button listeners are attached.
        val binding: DialogBindPayBinding? = DataBindingUtil.bind(popupContentView)
        binding?.apply {
            // payType 2 is Alipay, anything else WeChat
            ivIcon.setImageResource(
                if (payType == 2)
                    R.mipmap.withdraw_zfb
                else
                    R.mipmap.withdraw_wx
            )

            tvTitle.setText(
                (if (payType == 2) "支付宝" else "微信") + "打款失败"
            )
            this.tvContent.text =
                "你的账号当前还未绑定" + (if (payType == 2)
                    "支付宝"
                else
                    "微信") + " \n绑定成功后方可提现～"

            btnCancel.setOnClickListener {
                //取消按钮回调
                onConfirm?.invoke()
                dismiss()
            }


            btnBind.setOnClickListener {
                //绑定按钮回调
                callback.invoke(payType)
                dismiss()
            }
        }
    }

    fun setChecked(checked: Boolean) {
    }

}
