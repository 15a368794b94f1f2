/*
 * Shows a centered red-packet popup for a new user, driven by the given UserDataBean. ᡢ binds the
 * layout, wires the click handler, animates the take button and fills the views. It dismisses at
 * once if money_text is empty. ஞ starts two countdowns: one that takes the reward automatically
 * and one that reveals the close button. Results go out through appViewModel.homeActionEvent: 0 or
 * 1 to take (chosen by isNuser_ad_switch), 3 for close and 2 from ᚋ. countDownTimer is shared by
 * the timer, the click handler and ຜ, and is null whenever no auto-take timer is running.
 */
package com.garrilix.splash.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.splash.R
import com.garrilix.splash.databinding.DialogNewUserRedPacketBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics

/**
 * 新用户红包弹窗
 */
@SuppressLint("ViewConstructor")
class NewUserRedPacketDialog(mActivity: Activity, private val userData: AppConfigBean.UserDataBean) : CenterPopupView(mActivity) {
    private val activity = mActivity
    private var countDownTimer: CountDownTimer? = null
    private var binding : DialogNewUserRedPacketBinding? = null
    /**
     * Set only by the close click; it stops a running auto-take from sending a take event.
     */
    private var isRewardTaken : Boolean = false


    private fun updateViews(){
        binding?.apply {
            // money_text is rendered as HTML markup.
            moneyTv.text = Html.fromHtml(userData.money_text)
            downTimeTv.text = "${userData.delay_show_newer_close_duration}"
            // The close icon stays hidden while a close delay is pending; startShowCloseCountDown
            // reveals it.
            if (userData.delay_show_newer_close_duration > 0){
                downTimeTv.visible()
                closeIv.invisible()
            }else{
                downTimeTv.invisible()
                closeIv.visible()
            }
            // The button image follows the same switch that picks event 0 or 1.
            takeBtn.setImageResource(if (userData.isNuser_ad_switch) R.mipmap.newer_red_ad_take  else R.mipmap.newer_red_no_ad_take)
        }
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun startAutoTakeCountDown() {
        // For example, a duration of 5 gives a 5000 ms timer that ticks every second. Zero or less
        // starts nothing and leaves countDownTimer null, so a click takes the reward immediately.
        val countDownSeconds = (userData.newer_auto_take_duration).toInt()
        if (countDownSeconds <= 0) return
        binding?.autoTakeTv?.apply {
            text = "${countDownSeconds}S后自动领取"
            visible()
        }

        // Cancelling first ensures two timers never drive the same label.
        cancelCountDownTimer()
        object : CountDownTimer(countDownSeconds * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                if(isDismiss) return
                if (isRewardTaken) {
                    // Ending early from a tick dismisses without a take event, because the reward
                    // flag is set.
                    onFinish()
                    return
                }
                // Integer division truncates, so 4999 ms left shows as 4.
                binding?.autoTakeTv?.text = "${l / 1000}S后自动领取"
            }

            override fun onFinish() {
                if(isDismiss) return
                binding?.autoTakeTv?.gone()
                // Nulling the timer stops a later click from calling onFinish a second time.
                cancelCountDownTimer()
                if (!isRewardTaken){
                    appViewModel.homeActionEvent.value = if (userData.isNuser_ad_switch) 0 else 1
                }

                dismiss()
            }
        }.apply {
            countDownTimer = this
            start()
        }
    }

    private fun startShowCloseCountDown(){
        // For example, a duration of 3 shows 3, 2, 1 and 0 a second apart, reveals the close icon
        // at 0, and exits once the count drops to -1.
        var downTime = userData.delay_show_newer_close_duration

        // The loop sleeps off the main thread but switches to Main for every view update.
        lifecycleScope.launch (Dispatchers.IO) {
            while (true){
                withContext(Dispatchers.Main) {
                    binding?.downTimeTv?.text = "${downTime}"
                    if (downTime == 0){
                        binding?.apply {
                            closeIv.visible()
                            downTimeTv.invisible()
                        }
                    }
                }

                delay(1000)
                downTime--
                if(downTime < 0) break
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_red_packet
    }

    override fun ஞ() {
        super.ஞ()
        startAutoTakeCountDown()
        startShowCloseCountDown()
    }

    override fun ຜ() {
        super.ຜ()
        Analytics.getInstance().onEvent(null, "NUpopup_view")
        // Cancelling here stops the auto-take timer from firing after this point.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun ᚋ() {
        super.ᚋ()
        appViewModel.homeActionEvent.value = 2
        Analytics.getInstance().onEvent(null, "NUpopup_view")
    }
    inner class RedPacketClickHandler{
        fun onRedPacketClick(){
            Analytics.getInstance().onEvent(AppConstants.state, "xrhb_click")
            // Null means no auto-take countdown is running, so the take event is sent directly.
            // Otherwise onFinish runs early and sends the same event.
            if(countDownTimer == null){
                appViewModel.homeActionEvent.value = if (userData.isNuser_ad_switch) 0 else 1
                dismiss()
            } else {
                countDownTimer?.onFinish()
            }
        }
        fun onCloseClick(){
            // Set before dismiss so the timer's callbacks do not send a take event.
            isRewardTaken = true
            appViewModel.homeActionEvent.value = 3
            dismiss()
        }
    }
    override fun ᡢ() {
        super.ᡢ()
        binding = DataBindingUtil.bind<DialogNewUserRedPacketBinding>(popupImplView)
        binding?.apply {
            click = RedPacketClickHandler()
            // 加载按钮动画
            val moveAnim = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            takeBtn.animation = moveAnim
        }
        // Empty money text dismisses the popup before the views are filled.
        if (userData.money_text.isEmpty()) {
            dismiss()
            return
        }
        // 更新UI
        updateViews()
    }
}
