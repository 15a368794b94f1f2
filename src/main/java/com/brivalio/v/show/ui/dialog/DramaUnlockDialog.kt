/*
 * Shows a centered popup that unlocks drama episodes after a reward ad. show() closes any visible
 * instance and then builds a new view. onCreate registers the view on EventBus, binds the layout
 * and starts the bottom ad. Tapping the reward button launches an ad tagged with position 1089,
 * and the matching RewardEvent triggers a first requestDramaRed. From then on, redResult drives
 * the flow: a result with getRedId sends a second request listing the episodes to unlock, and any
 * other result goes to the listener before the popup closes. pendingEpisodes carries the chosen
 * episodes between these two steps.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.dp.DPDrama
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.drama.DramaRedBean
import com.garrilix.common.event.RewardEvent
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogUnlockDramaBinding
import com.brivalio.v.show.viewmodel.DramaRedViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RewardAdLauncher
import unnamed.Analytics
import unnamed.DensityUtil
import unnamed.createCenterPopup

/**
 * jiShu holds episodes already unlocked, which are skipped when new ones are picked; i is how many
 * episodes one unlock covers, counting the current one.
 */
@SuppressLint("ViewConstructor")
class DramaUnlockDialog(
    private val mActivity: Activity,
    private val drama: DPDrama?,
    private var jiShu: Set<Int>,
    private val i: Int,
    private val unlockCountDes: String,
    private val tip: String,
    private val unlockSuccessListener: ((DramaRedBean) -> Unit)
) : BaseCenterPopup(mActivity) {

    private var binding: DialogUnlockDramaBinding? = null

    companion object {
        /**
         * It is shared across instances so that show() can close the previous popup before opening
         * another.
         */
        private var currentPopup: BasePopupView? = null

        @SuppressLint("UseRequireInsteadOfGet")
        fun show(
            mActivity: Activity,
            drama: DPDrama?,
            jiShu: Set<Int>,
            i: Int,
            unlockCountDes: String,
            tip: String,
            unlockSuccessListener: ((DramaRedBean) -> Unit)
        ): BasePopupView? {
            if (currentPopup?.isShow == true) {
                currentPopup?.dismiss()
                currentPopup = null
            }

            currentPopup = createCenterPopup(mActivity)
                .maxWidth(DensityUtil.getScreenWidth(mActivity))
                .asCustom(
                    DramaUnlockDialog(
                        mActivity,
                        drama,
                        jiShu,
                        i,
                        unlockCountDes,
                        tip
                    ) { bean -> unlockSuccessListener(bean) }
                )
                .show()

            return currentPopup
        }
    }

    /**
     * 后续集数列表
     */
    private val pendingEpisodes = mutableListOf<Int>()

    /**
     * redpacket
     */
    private val vm: DramaRedViewModel by lazy {
        DramaRedViewModel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unlock_drama
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDpRewardEvent(message: RewardEvent?) {
        if (mActivity.isDestroyed || message == null) {
            return
        }

        // Only rewards from this dialog's own launch, which sets position 1089, start the unlock
        // request.
        if (message.position == 1089) {
            vm.requestDramaRed("2", "0.9", "0", message.adEcpm, "")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // EventBus throws if the same subscriber registers twice, so the view registers only when
        // it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            setHandler(ClickHandler())
            // The bottom ad loads into flAdContainer while the dialog is open.
            BottomAdPresenter.create(mActivity).apply { load(false, "解锁剧情弹窗底部", "") }.show(mActivity, flAdContainer)

            val animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
            tvUnlock.animation = animation
            // The ad-related parts of the layout are flagged off for VIP users.
            setHasAd(!AppConstants.state.isVip())
        }

        updateTexts()
        observeUnlockResult()
    }

    private fun updateTexts() {
        binding?.apply {
            tvUnlockCount.text = Html.fromHtml(unlockCountDes, Html.FROM_HTML_MODE_COMPACT)
            tvTakeMaxMoney.text = Html.fromHtml(tip, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun observeUnlockResult() {
        // The popup is the lifecycle owner, so results arrive only while its lifecycle is active.
        vm.redResult.observe(this) {
            if (mActivity.isDestroyed || it == null) {
                return@observe
            }

            if (it.getRedId) {
                // 将当前集数加入待解锁列表
                pendingEpisodes.add(drama?.current ?: 1)

                // 计算还需要解锁的集数
                var currentIndex = drama?.current ?: 1
                // It walks forward from the current episode, wraps past total back to 1 and skips
                // anything in jiShu, until i episodes are collected. Example: with current 5,
                // total 6, i 3 and jiShu {6, 1}, 5 is added first; then 6 and 1 are skipped and 2
                // is added; then 3 is added, giving "5,2,3". When i is 1 or less, nothing is added
                // beyond the current episode.
                repeat(i - 1) {
                    do {
                        currentIndex = when {
                            // A null drama gives a total of 0, so every step resets to 1.
                            currentIndex >= (drama?.total ?: 0) -> 1
                            else -> currentIndex + 1
                        }
                    } while (jiShu.indexOf(currentIndex) != -1)

                    pendingEpisodes.add(currentIndex)
                }

                vm.requestDramaRed(
                    "2", it.adEcpm ?: "", it.red_id ?: "",
                    "",
                    (drama?.id ?: 0L).toString(), pendingEpisodes.joinToString(",")
                )
            } else {
                // 更新已解锁列表
                it.jiShu?.addAll(pendingEpisodes)
                // The listener receives the server result with the pending episodes merged into
                // its jiShu and unlockCount set to i.
                it.unlockCount = i
                unlockSuccessListener(it)

                // The null posted here reaches the observer above and is skipped by its null
                // check.
                vm.redResult.value = null
                dismiss()
            }
        }
    }

    inner class ClickHandler {
        fun onRewardClick() {
            Analytics.getInstance().onEvent(AppConstants.instance, "shuajuunlockpopup_click")
            RewardAdLauncher.launch(
                mActivity, RewardVideoParam().apply {
                    position = 1089
                    type = 16000
                }
            )
        }

        fun onCloseClick() {
            dismiss()
        }
    }
}
