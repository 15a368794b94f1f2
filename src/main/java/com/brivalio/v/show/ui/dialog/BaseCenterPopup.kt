/*
 * Base for center popups tied to an Activity. On dismiss it unregisters itself from EventBus if a
 * subclass registered it, then runs the optional close listener. showBottomAd either hides the
 * given ad container or loads a bottom ad into it, depending on VIP state and a config switch.
 */
package com.brivalio.v.show.ui.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.BottomADParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig

abstract class BaseCenterPopup(
    private val activity: Activity,
    private val closeListener: (() -> Unit)? = null,
) :
    CenterPopupView(activity) {

    override fun onDismiss() {
        // The check lets subclasses that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDismiss()
        // Runs after the parent's dismiss handling, so listeners see a popup that has already
        // closed.
        closeListener?.invoke()
    }



    override fun onCreate() {
        super.onCreate()

        val presenter = BestInterFullRewardAdPresenter.getInstance(activity)
    }

    /**
     * 加载底部广告
     * */
    fun showBottomAd(layout: FrameLayout?, param: BottomADParam) {
        // VIP is tested first, so VIP users never see the ad even when the switch is on. A null
        // layout is simply left alone in the hide branches.
        when {
            AppConstants.state.isVip() -> layout?.gone()
            !AppConfig.config.isDialog_bottom_ad_switch() -> layout?.gone()
            else -> {
                val adPresenter = BottomAdPresenter.create(activity)
                adPresenter.load(param.isDialog, param.module_type, param.did)
                adPresenter.show(activity, layout)
            }
        }
    }
}
