/*
 * Shows a centered popup after a withdrawal succeeds. The companion show() builds a screen-wide
 * popup around the dialog, shows it and then calls an empty hook. onCreate binds the layout, turns
 * an amount of "0" into "0.00", adds a bottom ad, styles the dialog from withdrawType and stage,
 * and then setHighlightedAmount writes the boxed amount into titleText. Both click handlers
 * dismiss the popup and pass false to closeListener.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.widget.RoundBackgroundColorSpan
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogWithdrawSuccessBinding
import unnamed.DensityUtil
import unnamed.DimenUtil
import unnamed.createCenterPopup

/**
 * 提现成功弹窗
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessDialog(
    mActivity: Activity,
    private var amount: String?,
    private val stage: Int,
    private val withdrawType: Int, // 提现类型：1微信，其他支付宝
    private val closeListener: (Boolean) -> Unit
) : BaseCenterPopup(mActivity) {

    /**
     * Stays null until onCreate binds the view, and every later use goes through safe calls.
     */
    private var binding: DialogWithdrawSuccessBinding? = null

    companion object {
        @JvmStatic
        fun show(
            mActivity: Activity,
            amount: String?,
            stage: Int,
            withdrawType: Int,
            closeListener: (Boolean) -> Unit
        ) {
            // The popup is as wide as the screen, and the dialog gets a lambda that forwards to
            // closeListener.
            val popup = createCenterPopup(mActivity)
                .popupWidth(DensityUtil.getScreenWidth(mActivity))
                .asCustom(WithdrawSuccessDialog(mActivity, amount, stage, withdrawType) { closeListener(it) })
            popup.show()
            // onPopupShow has an empty body, so this call has no effect.
            onPopupShow(popup)
        }

        // 空实现的显示回调
        @JvmStatic
        fun onPopupShow(popup: BasePopupView) {
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success
    }

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId.
        binding = DataBindingUtil.bind(getPopupImplView())
        // The amount is changed here because both amountText and setHighlightedAmount read it
        // later. For "0.00" the boxes fall on indices 0, 2 and 3, so the '.' is left unboxed. A
        // null amount is not changed.
        if (TextUtils.equals(amount, "0")) {
            amount = "0.00"
        }
        showBottomAd(binding?.rootFrame, BottomADParam(true, "支付宝提现成功弹窗底部", ""))
        binding?.let { b ->
            b.setDialog(ClickHandler())
            // Only exactly 1 picks the WeChat styling, and every other value falls back to Alipay.
            val isWechat = withdrawType == 1
            if (isWechat) {
                b.closeButton.setBackgroundResource(R.drawable.bg_wechat_withdraw)
                b.confirmText.text = "微信提现"
                b.confirmText.setTextColor(Color.parseColor("#2FC422"))
                b.iconImage.setImageResource(R.mipmap.icon_withdraw_wechat)
            } else {
                b.closeButton.setBackgroundResource(R.drawable.bg_alipay_withdraw)
                b.confirmText.text = "支付宝提现"
                b.confirmText.setTextColor(Color.parseColor("#1A8EFB"))
                b.iconImage.setImageResource(R.mipmap.icon_withdraw_alipay)
            }

            b.amountText.text = Html.fromHtml("恭喜成功提现<font color='#FEDC32'>${amount}元</font>", Html.FROM_HTML_MODE_LEGACY)

            // Stage 1, stages 2–3, and stage 4 each get their own image, and any other stage gets
            // the default one.
            b.bottomImage.setImageResource(
                when (stage) {
                    1 -> R.mipmap.btn_tomorrow_take
                    2, 3 -> R.mipmap.btn_take_jxtx
                    4 -> R.mipmap.btn_continue_earn
                    else -> R.mipmap.btn_alert_tomorrow
                }
            )
        }
        // Runs after the binding block, so it reads the amount after it has been changed.
        setHighlightedAmount()
    }

    /**
     * Puts a rounded box behind single characters counted from the end of the amount: the
     * fourth-, second- and last-from-end. For "12.50" (length 5) these are indices 1, 3 and 4
     * ('2', '5', '0'), so the '.' at index 2 gets no box. Each box is only added when the string
     * is long enough for that index.
     */
    private fun setHighlightedAmount() {
        val spannableString = SpannableString(amount)
        // Every span index is counted back from this length.
        val start = spannableString.length
        val bgColor = if (withdrawType == 1) {
            context.getColor(R.color.color_22AC1A)
        } else {
            context.getColor(R.color.color_0077E6)
        }
        val widthPx = DimenUtil.toPixels(24).toFloat()
        val radius = DimenUtil.toPixels(3).toFloat()
        // Each length check keeps the span start at zero or above. An empty amount gets no spans.
        if (start >= 4) {
            spannableString.setSpan(
                RoundBackgroundColorSpan(bgColor, radius, width = widthPx),
                start - 4, start - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (start >= 2) {
            spannableString.setSpan(
                RoundBackgroundColorSpan(bgColor, radius, width = widthPx),
                start - 2, start - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (start >= 1) {
            spannableString.setSpan(
                RoundBackgroundColorSpan(bgColor, radius, width = widthPx),
                start - 1, start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.titleText?.text = spannableString
    }

    /**
     * An instance of this class is passed to the binding through setDialog in onCreate.
     */
    inner class ClickHandler {
        fun onCloseClick() {
            // The popup is dismissed before the listener runs. Both handlers pass false, so the
            // listener cannot tell them apart.
            dismiss()
            closeListener.invoke(false)
        }

        fun onCancelClick() {
            dismiss()
            closeListener.invoke(false)
        }
    }
}
