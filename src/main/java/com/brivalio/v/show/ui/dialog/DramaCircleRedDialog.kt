/*
 * A center popup for drama red-packet progress. onCreate registers with EventBus, binds the layout
 * and starts loading the progress data through DramaRedViewModel. Results come back as LiveData
 * and fill the money, description and progress views. The video button launches a reward ad at
 * position 1088. The matching RewardEvent asks the view model for the red packet, and the answer
 * either triggers a second request with the returned red_id or reports gold and yb to the caller
 * and closes. The companion keeps at most one of these popups showing at a time.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.drama.DramaCircleRedBean
import com.garrilix.common.bean.drama.DramaRedBean
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.Refreshable
import com.garrilix.common.network.Status
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogDramaCircleRedBinding
import com.brivalio.v.show.viewmodel.DramaRedViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.DensityUtil
import unnamed.createCenterPopup
import unnamed.RewardAdLauncher

/**
 * 短剧红包进度弹窗
 */
@SuppressLint("ViewConstructor")
class DramaCircleRedDialog(
    private val mActivity: Activity,
    private val takeSuccessListener: (String, String) -> Unit,
    private val closeListener2: () -> Unit,
) : BaseCenterPopup(mActivity), Refreshable {

    companion object {

        /**
         * The last popup opened through show. It is replaced on each call and never cleared.
         */
        private var currentPopup: BasePopupView? = null

        fun getCurrentPopup(): BasePopupView? = currentPopup

        fun setCurrentPopup(pop: BasePopupView) {
            currentPopup = pop
        }

        fun show(
            mActivity: Activity,
            takeSuccessListener: (String, String) -> Unit,
            closeListener: () -> Unit,
        ) {
            // Any popup still showing is closed before a new one opens, so two never stack.
            if (getCurrentPopup()?.isShow == true) getCurrentPopup()?.dismiss()
            // 创建XPopup
            val builder = createCenterPopup(mActivity)
            // Caps the width at the screen width so the popup may span the whole screen.
            builder.maxWidth(DensityUtil.getScreenWidth(mActivity))

            //当前弹窗
            val pop = DramaCircleRedDialog(
                mActivity,
                { gold, yb -> takeSuccessListener(gold, yb) },
                { closeListener() },
            )

            builder.asCustom(pop)
            pop.show()

            // Stored after show, so the next call can find and dismiss this one.
            setCurrentPopup(pop)
        }
    }


    private var currentBean: DramaCircleRedBean? = null

    private var binding: DialogDramaCircleRedBinding? = null

    private val vm by lazy { DramaRedViewModel() }

    private fun onResultChanged(result: NetworkResult<*>?) {
        // LiveData can deliver after the activity is gone, so results are dropped then.
        if (mActivity.isDestroyed) return
        result?.let {
            // Every status is handed to the binding, so the layout can reflect loading or error
            // states. Only SUCCESS fills the data fields.
            binding?.setViewModel(it)
            when (it.status) {
                Status.SUCCESS -> {
                    currentBean = it.data as DramaCircleRedBean?
                    bindRedData()
                }
                else -> {}
            }
        }
    }

    private fun onRedBeanChanged(bean: DramaRedBean?) {
        if (mActivity.isDestroyed) return
        if (null != bean) {
            // With getRedId set, the red packet is requested again with the returned ecpm and
            // red_id. Otherwise the gold and yb values, defaulting to 0.0, go to the caller.
            if (bean.getRedId) {
                vm.requestDramaRed("1", bean.adEcpm ?: "", bean.red_id ?: "", "")
            } else {
                takeSuccessListener(bean.gold ?: "0.0", bean.yb ?: "0.0")
                dismiss()
                // Clearing the value makes the observer receive null, which the null check
                // ignores. The handled bean therefore does not stay as the current value.
                vm.redResult.value = null
            }
        }
    }

    /**
     * 绑定数据
     * */
    @SuppressLint("SetTextI18n")
    private fun bindRedData() {
        binding?.apply {
            //标题
            tvBottomTip.text = currentBean?.sp_tap_text_one
            tvWithdrawTip.text = currentBean?.sp_tap_text_two
        }

        //金额，末尾的"元"字单独设置字号
        val content = "${currentBean?.zui_gao}元"
        // Only the last character, the unit, gets 24 dp: for "12元" the span covers index 2 up to
        // 3.
        val ss = SpannableString(content).apply {
            setSpan(AbsoluteSizeSpan(24, true), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding?.apply {
            tvMoney.text = ss
            //描述
            stvDescription.text = Html.fromHtml(currentBean?.str, Html.FROM_HTML_MODE_COMPACT)
            //进度
            pbRedBottom.max = currentBean?.end ?: 0
            // start is a string that may hold a decimal. "2.5" parses to 2.5, and the bar shows 2
            // against a max taken from end, while the label keeps the raw "2.5/5".
            pbRedBottom.progress = (currentBean?.start ?: "0").toFloat().toInt()
            tvPbNum.text = "${currentBean?.start ?: "0"}/${currentBean?.end ?: 0}"
        }
    }

    private fun observeData() {
        // The popup is the lifecycle owner, so the observers follow its lifecycle.
        vm.circleRedResult.observe(this, ::onResultChanged)
        vm.redResult.observe(this, ::onRedBeanChanged)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_drama_circle_red
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDpRewardEvent(event: RewardEvent?) {
        if (mActivity.isDestroyed) return
        event?.let {
            // Only events for 1088, the position the video button launches with, start the
            // red-packet request. The event's ecpm is passed along with fixed "0.9" and "0".
            if (it.position == 1088) {
                vm.requestDramaRed("1", "0.9", "0", it.adEcpm)
            }
        }
    }

    override fun reloadPage() {
        vm.requestDramaCircleRed()
    }

    /**
     * Calls the base class first, which unregisters from EventBus. The base class got no close
     * listener from this class, so closeListener2 is the only one run.
     */
    override fun onDismiss() {
        super.onDismiss()
        closeListener2()
        Analytics.getInstance().onPageStart(null, "zqhbpopup_view")
    }

    override fun onShow() {
        super.onShow()
        Analytics.getInstance().onPageEnd(null, "zqhbpopup_view")
        Analytics.getInstance().onEvent(AppConstants.instance, "zqhongbao_show")
    }


    override fun onCreate() {
        super.onCreate()

        // Guarded, so a second onCreate on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The binding wraps the popup's inflated content view, so it must be made after
        // super.onCreate.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The popup itself is the binding's Refreshable callback, so the default page can call
            // reloadPage.
            setCallback(this@DramaCircleRedDialog)
            setClickProxy(ClickActions())

            defaultPageBinding.root.setBackgroundColor(Color.GRAY)

            val btnScaleAnim = AnimationUtils.loadAnimation(
                mActivity,
                R.anim.btn_scale_anim
            )
            clOpenBtn.animation = btnScaleAnim
            // The see-video flag is the inverse of VIP state.
            setSeeVideoFlag(!AppConstants.state.isVip())
        }

        observeData()

        // The first load starts as soon as the view is created. reloadPage repeats the same request
        // for refreshes.
        vm.requestDramaCircleRed()
    }

    /**
     * Click handlers exposed to the layout through setClickProxy.
     */
    inner class ClickActions {
        fun onVideoClick() {
            Analytics.getInstance().onEvent(AppConstants.instance, "shuajuzqhb_click")
            // Position 1088 here must match the check in onDpRewardEvent for the reward to lead to
            // a red-packet request.
            RewardAdLauncher.launch(mActivity, RewardVideoParam().apply {
                this.setPosition(1088)
                this.setType(16000)
            })
        }

        fun onCloseClick() {
            dismiss()
        }
    }
}
