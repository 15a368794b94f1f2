/*
 * Shows a red-coupon reward popup whose texts come from a GlobBean.ListDTO, with a see-video
 * button and a close button wired to caller callbacks. Callers go through the companion show(),
 * which dismisses any popup still showing, plays the appear sound, sizes a popup builder to the
 * screen and records the new dialog. onCreate binds the layout and fills it, onShow logs an
 * analytics event, and ClickProxy receives the layout's clicks. The doubleReward flag hides the
 * button area and switches which event onShow logs.
 */
package com.brivalio.v.show.plays.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.redenvelope.GlobBean
import com.garrilix.common.manager.SoundManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogRedCouponResultBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.AccountUtil
import unnamed.Analytics
import unnamed.Block
import unnamed.DensityUtil
import unnamed.createCenterPopup
import unnamed.ClickGuard

/**
 * @Description 获得红包券弹窗
 */
@SuppressLint("ViewConstructor")
class RedCouponResultDialog(
    private val mActivity: Activity,
    private val doubleReward: Boolean?,
    private val listDto: GlobBean.ListDTO?,
    private val seeVideoListener: Block<Unit>,
    private val closeListener: Block<Unit>
) : CenterPopupView(mActivity) {
    /**
     * Null until onCreate binds the inflated layout, so every use goes through a safe call.
     */
    private var binding: DialogRedCouponResultBinding? = null

    companion object {
        /**
         * Shared across all calls to show(). It holds the last dialog shown so the next call can
         * dismiss it first.
         */
        private var currentPopup: BasePopupView? = null

        @JvmStatic
        fun show(
            activity: Activity?,
            doubleReward: Boolean?,
            listDto: GlobBean.ListDTO?,
            seeVideoListener: Block<Unit>,
            closeListener: Block<Unit>
        ) {
            // A missing or destroyed activity makes show() return without playing the sound or
            // touching currentPopup.
            if (activity == null || activity.isDestroyed) {
                return
            }

            // close the popup that is still on screen before showing a new one
            if (currentPopup?.isShow == true) {
                currentPopup?.dismiss()
            }
            SoundManager.INSTANCE.playRedEnvelopeAppear()
            val popup = createCenterPopup(activity)
            popup.maxWidth(DensityUtil.getScreenWidth(activity))
            popup.maxHeight(DensityUtil.getScreenHeight(activity))

            val confirmPopup = RedCouponResultDialog(
                activity,
                doubleReward,
                listDto,
                {
                    seeVideoListener()
                }, {
                    closeListener()
                }
            )
            // asCustom hands the builder's screen-size limits to the dialog, so it has to run
            // before show().
            popup.asCustom(confirmPopup)
            confirmPopup.show()
            currentPopup = confirmPopup
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_coupon_result
    }

    override fun onShow() {
        super.onShow()
        // When doubleReward is true, this logs the same event name that onSeeVideoClick logs.
        Analytics.getInstance().onEvent(AppConstants.instance, if (doubleReward == true) 
            "doublereward_click" 
        else 
            "hongbaoquan_show")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        
        binding?.let {
            it.setListener(ClickProxy())
            // The flag is true when the button text equals "再领一个" or isSeeVideo() returns true. A
            // null listDto makes both checks false.
            it.setFlag(
                listDto?.ad_buttom_text == "再领一个"
                        || listDto?.isSeeVideo() == true
            )
            it.textView.text = Html.fromHtml(listDto?.money_text ?: "")
            it.secondTextView.text = Html.fromHtml(
                listDto?.duanhuan_title
                    ?: "已有110000红包可兑换11元", Html.FROM_HTML_MODE_COMPACT
            )
            // In double-reward mode the whole rootLayout is hidden and its texts stay unset.
            // Otherwise, null fields fall back to the built-in default strings.
            if (doubleReward == true) {
                it.rootLayout.gone()
            } else {
                it.rootLayout.visible()
                it.centerTextView.text = listDto?.ad_buttom_text
                    ?: "看视频最高得4000红包券"
                it.firstTextView.text = listDto?.baodi_text ?: "保底100"
            }
            // The scale animation is attached in both branches, even when rootLayout has been set
            // to gone.
            it.rootLayout.setAnimation(
                AnimationUtils.loadAnimation(
                    mActivity,
                    R.anim.btn_scale_anim
                )
            )
        }
    }

    inner class ClickProxy {
        fun onCloseClick() {
            // dismiss() is called before closeListener, so the callback runs after the popup has
            // begun closing.
            dismiss()
            closeListener()
        }

        fun onSeeVideoClick() {
            // Taps that ClickGuard.isFastClick() flags return early, so neither the event nor
            // seeVideoListener fires. This handler never dismisses the popup; that is left to the
            // caller.
            if (ClickGuard.isFastClick()) return
            Analytics.getInstance().onEvent(AppConstants.instance, "doublereward_click")
            seeVideoListener()
        }
    }
}
