/*
 * Shows a full-width result popup over a dimmed window, with a bottom banner ad. Its close and
 * confirm buttons both dismiss the popup and then report 0 to resultCallback.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.BottomADParam
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogNineLotteryResultBinding
import unnamed.DensityUtil

@SuppressLint("ViewConstructor")
class NineLotteryResultDialog protected constructor(activity: Activity) : BaseCenterPopup(activity, null) {

    /**
     * Invoked after either button is clicked, if it has been assigned.
     */
    private lateinit var resultCallback: (Int) -> Unit

    override fun getImplLayoutId() = R.layout.dialog_nine_lottery_result

    override fun getMaxWidth(): Int {
        return DensityUtil.getScreenWidth(AppConstants.instance);
    }

    @SuppressLint("SetTextI18n")
    override fun ᡢ() {
        super.ᡢ()
        // Sets the window dim to 0.7 and adds the dim-behind flag so the dimming takes effect.
        popupDialog?.let {
            val attributes = it.window?.attributes
            attributes!!.dimAmount = 0.7f
            popupDialog?.window?.attributes = attributes
            popupDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        val binding = DataBindingUtil.bind<DialogNineLotteryResultBinding>(ᡢ)
        // If binding is null, no ad or click handlers are set.
        binding?.apply {

            //显示横幅广告
            showBottomAd(ttAdContainer, BottomADParam(true, "九宫格-下次再来", ""))

            closeView.setOnClickListener{onCloseClick(it)}
            ensureTextView.setOnClickListener{onDismissClick(it)}
        }
    }

    private fun onCloseClick(v: View){
        dismiss()
        // The isInitialized check avoids the exception that reading an unassigned lateinit
        // property would throw.
        if (::resultCallback.isInitialized) resultCallback.invoke(0)
    }

    private fun onDismissClick(v: View){
        dismiss()
        if (::resultCallback.isInitialized) resultCallback.invoke(0)
    }

    override fun ᦝ() {
        super.ᦝ()
        val lp = popupContentView.layoutParams
        // Makes the content 100 px taller than the screen; on a 1920 px screen the height becomes
        // 2020.
        lp.height = DensityUtil.getScreenHeight(AppConstants.instance) + 100
        popupContentView.layoutParams = lp
    }

}
