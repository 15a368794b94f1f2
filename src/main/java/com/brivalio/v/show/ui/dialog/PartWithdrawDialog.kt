/*
 * Shows a centred popup that runs a flipping-digit animation for a withdrawn amount, then closes
 * itself and calls the caller's callback. The companion show builds the popup with size limits.
 * The ᡢ override binds the layout, passes the parsed amount to the flip view, registers an end
 * listener, and shows or hides the balance line based on the balance argument. The caller hears
 * back only through finishListener, after the animation ends and a 400 ms pause.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogPartWithdrawBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtil
import unnamed.DimenUtil
import unnamed.createCenterPopup

@SuppressLint("ViewConstructor")
class PartWithdrawDialog(mActivity: Activity, private val money: String?,
                         private val balance:String?,
                         private val finishListener: () -> Unit
) : CenterPopupView(mActivity) {

    /**
     * Stays null until ᡢ binds the layout; every use goes through ?. so earlier access does
     * nothing.
     */
    private var binding: DialogPartWithdrawBinding? =null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_part_withdraw
    }

    @SuppressLint("SetTextI18n")
    override fun ᡢ() {
        super.ᡢ()
        binding = DataBindingUtil.bind<DialogPartWithdrawBinding>(popupImplView)
        // A null money gives 0f, but a non-numeric string makes toFloat throw
        // NumberFormatException, so money must be a plain decimal such as "1.50".
        val fl = money?.toFloat()?:0.0f
        binding?.numberFlipView?.apply {
            this.setUnitWidth(DimenUtil.toPixels(60), paint.measureText("."))
            this.setText(0f, fl, 1000, 0.05f)
            this.setCharDefaultBackground(R.drawable.bg_part_withdraw_char)
            // An ARGB value of zero is fully transparent, so the dot shows only through the
            // foreground drawable set on the next line.
            this.dotColor =0x00000000
            this.setCharForeground(".", R.drawable.bg_part_withdraw_dot_char, DimenUtil.toPixels(14), DimenUtil.toPixels(14))
            // close the dialog shortly after the number animation ends
            this.setEndAnimationListener {
                // The coroutine runs in the popup's lifecycleScope, so it is cancelled if that
                // lifecycle is destroyed within the 400 ms. dismiss runs before finishListener.
                lifecycleScope.launch {
                    delay(400)
                    dismiss()
                    finishListener()
                }
            }
        }

        // Parsed the same way as money: null or "0" hides the line, while "0.30" shows it with
        // that amount in the text.
        if ((balance?.toFloat()?:0.0f)>0.0f){
            binding?.dayRentMoneyView?.apply {
                text ="剩余${balance}元已存入签到余额"
                visible()
            }
        }else{
            binding?.dayRentMoneyView?.gone()
        }
    }

    companion object{
        fun show(activity: Activity?, money: String?, balance:String?,finishListener: () -> Unit){
            // Returns silently for a null or destroyed activity, so finishListener is never called
            // in that case.
            if (activity == null || activity.isDestroyed) return
            createCenterPopup(activity)
                .maxWidth(DensityUtil.getScreenWidth(activity) - DimenUtil.toPixels(88))
                .maxHeight(DensityUtil.getScreenHeight(activity))
                .asCustom(PartWithdrawDialog(activity, money, balance, finishListener))
                .show()
        }
    }


}
