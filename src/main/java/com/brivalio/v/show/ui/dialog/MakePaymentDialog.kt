/*
 * Shows a full-screen popup announcing a payout: the amount counts up in a NumberFlipView, colours
 * and icons follow type, texts follow style, and a bottom ad may load. Callers use show, which
 * builds the popup, sets an optional title before showing it and wraps the caller's callback. Each
 * way out writes a code into the companion field result, which all instances share, and then runs
 * the callback, which reads that field: 0 for close, 1 for the open button, 2 for any other
 * dismiss.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.hjq.shape.layout.ShapeConstraintLayout
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.widget.NumberFlipView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogMakePaymentBinding
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.createCenterPopup

/**
 * style, titleFlag, buttonText and hideClose are nullable; a null style matches no branch in
 * onCreate, and a null hideClose leaves the close button visible.
 */
@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    context: Context,
    private val amount:String,
    private val type:Int=0,
    private val desc:String="",
    private val moduleType:String,
    private val showAd:Boolean,
    private val style: Int? = 1,
    private val titleFlag:Boolean? = false,
    private val buttonText:String? = "",
    private val hideClose:Boolean? = false,
    private var callback: (Int) -> Unit
) : FullScreenPopupView(context) {

    private var binding: DialogMakePaymentBinding? = null
    /**
     * A per-instance flag that guards the companion-level result, which every dialog shares.
     */
    private var resultDelivered = false
    /**
     * Read only once, in onCreate, so show must replace it before the popup is shown.
     */
    private var titleText:String = "你已获得打款"


    override fun getImplLayoutId(): Int = R.layout.dialog_make_payment

    override fun getPopupWidth(): Int = 0
    override fun getPopupHeight(): Int = 0

    override fun onDismiss() {
        super.onDismiss()
        // Runs after every dismiss; the callback gets 2 only when the close and open buttons have
        // not already delivered 0 or 1.
        if (resultDelivered) return
        result = 2
        callback.invoke(result)
    }
    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        // Binds the inflated layout and passes titleFlag to it; the findViewById calls below read
        // views from this same layout.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setSeeVideoId(titleFlag)
        // Colours and icons are set from type first; the style branch below changes only texts,
        // the titleView image and descTv.
        setType(type)
        val titleView: ImageView = findViewById<ImageView>(R.id.titleView)
        val tvTitle: TextView = findViewById<TextView>(R.id.layTitleTv)
        val btnOpenIv: TextView = findViewById<TextView>(R.id.openIv)
        val descTv: TextView = findViewById<TextView>(R.id.descTv)
        val closeIv: View = findViewById<View>(R.id.closeIv)
        tvTitle.text = titleText
        // Style 1, which is the default, null and any other value leave the layout texts
        // unchanged; -1 uses buttonText, while 2 and 3 set fixed button texts and hide descTv,
        // whose visibility is set again further down.
        when (style) {
            -1 -> {
                btnOpenIv.text = buttonText
            }
            2 -> {
                titleView.setImageResource(R.drawable.ic_all_withdraw_title)
                btnOpenIv.text = "继续赚钱"
                descTv.gone()
            }
            3 -> {
                btnOpenIv.text = "再领一个"
                descTv.gone()
            }
        }

        //如果隐藏关闭按钮为false，则显示关闭按钮
        closeIv.visibility = if (hideClose==true) View.GONE else View.VISIBLE

        //设置打款数字
        val layAmountTv = findViewById<NumberFlipView>(R.id.layAmountTv)
        // An amount that does not parse counts up to 0.
        val newAmount: Float = amount.toFloatOrNull() ?: 0f
        var period: Float = 0.05f
        // Raises period in whole steps from 0.05 until amount/period drops below 30. For example,
        // 10 gives 1.05 (10/1.05≈9.5), 100 gives 4.05 after four steps, and 1 keeps 0.05 because
        // 1/0.05=20.
        while (newAmount / period >= 30) {
            period += 1
        }

        // 判断是否需要显示整数或保留两位小数
        val pattern = if (newAmount >= 100 && (newAmount - newAmount.toInt()) == 0f) {
            "%.0f"  // 如果金额>=100且为整数，显示整数
        } else {
            "%.2f" // 其他情况显示两位小数
        }

        // 根据小数点数量进行处理
        if (amount.split(".").size >= 2) {
            // Counts from 0 to the parsed amount, passing 1000 and period. With this pattern,
            // 100.0 prints as "100", while 99 and 150.5 print with two decimals.
            layAmountTv.setText(
                0.00f,
                newAmount,
                1000,
                period,
                pattern
            )
        } else {
            layAmountTv.setText(0.00f, newAmount, 1000, period, pattern)
        }

        // Stores 0 before the callback runs, because the wrapper built in show reads result and
        // not the argument.
        closeIv.setOnClickListener {
            result = 0
            resultDelivered = true
            callback.invoke(result)
            dismiss()
        }

        // Same order as close: flag, result, callback, then dismiss, whose onDismiss then returns
        // early.
        btnOpenIv.setOnClickListener {
            result = 1
            resultDelivered = true
            callback.invoke(result)
            dismiss()
        }

        if (TextUtils.isEmpty(desc)) {
            descTv.visibility = View.GONE
        } else {
            descTv.visibility = View.VISIBLE
            descTv.text = desc
        }

        val s = amount.toFloatOrNull()
        // Replaces the visibility set from desc and by the style branch. descTv shows only when
        // the amount parses to 1 or more, so "0.5" hides it even with a desc, and "1" shows it
        // even with an empty desc.
        descTv.visibility = if ((s ?: 0f) >= 1f) View.VISIBLE else View.GONE
        // The ad loads only when both the caller's showAd and the config switch are on.
        if (showAd) {
            if (AppConfig.config.isDialog_bottom_ad_switch()) {
                loadBottomAd(rootView)
            }
        }
    }

    private fun loadBottomAd(content: View) {
        // If the layout has no ad container, no ad is loaded.
        val adContainerFly = content.findViewById<FrameLayout>(R.id.adContainerFly) ?: return
        if (AppConstants.state.isAdDisabled()) {
            // INVISIBLE keeps the container's space in the layout, whereas GONE would remove it.
            adContainerFly.visibility = View.INVISIBLE
            return
        }
        // Without an Activity context the presenter stays null and both calls below are skipped,
        // so the Activity cast is never reached.
        val bottomAdPresenter = if (context is Activity) BottomAdPresenter.create(context as Activity) else null
        bottomAdPresenter?.load(true, moduleType, "")
        bottomAdPresenter?.show(context as Activity, adContainerFly)
    }

    /**
     * Type 1 gets one set of fill, stroke, button background, title colour, title icon and digit
     * background; every other value, including the default 0, gets the other set.
     */
    private fun setType(type: Int) {
        if (type == 1) {
            val shapeDrawableBuilder = findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#38C622"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#128400"))
            shapeDrawableBuilder.intoBackground()
            findViewById<TextView>(R.id.openIv).setBackgroundResource(R.drawable.bg_38c622_radius_23)
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff17aa33_radius_6)
        } else {
            val shapeDrawableBuilder = findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#1576FB"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#0055A5"))
            shapeDrawableBuilder.intoBackground()
            findViewById<TextView>(R.id.openIv).setBackgroundResource(R.drawable.bg_1576fb_radius_23)
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff55adff_radius_6)
        }
    }

    companion object{
        /**
         * Starts at -1 and holds the code of the most recent exit from any dialog.
         */
        private var result = -1

        fun show(
            activity: Activity,
            amount:String,
            type:Int = 0,
            desc:String="",
            moduleType:String,
            showAd:Boolean,
            style: Int? = 1,
            flag:Boolean? = false,
            buttonText:String? = "",
            hideClose:Boolean? = false,
            title: String? = null,
            callback: (Int) -> Unit
        ) {
            // A destroyed Activity gets no popup, and its callback never runs.
            if (activity.isDestroyed) {
                return
            }
            val xPopup = createCenterPopup(activity)
            xPopup.hasStatusBar(DensityUtil.hasStatusBar(activity))
            xPopup.hasNavigationBar(DensityUtil.hasNavigationBar(activity))
            // 回调时传递最近一次记录的结果
            val basePopupView: BasePopupView =
                MakePaymentDialog(activity, amount,type,desc,moduleType,showAd,style,flag,buttonText,hideClose) {
                    // Ignores the value passed in and forwards the companion result, which the
                    // instance wrote just before invoking.
                    callback.invoke(result)
                }
            // Has to happen before show() because onCreate copies titleText into the title view; a
            // null title keeps the default.
            if (title != null) (basePopupView as MakePaymentDialog).titleText = title
            xPopup.asCustom(basePopupView)
            basePopupView.show()
        }

    }
}
