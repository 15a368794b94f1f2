/*
 * Shows a centered sign-in balance popup whose layout and button label depend on showType: type 1
 * runs an auto-jump countdown, type 2 offers a calendar reminder, and other values show a continue
 * or come-back-tomorrow button. The companion show keeps one instance at a time, and the
 * ActionHandler is bound into the layout for clicks. Two EventBus subscribers either resume the
 * countdown after the rule page closes or finish the calendar flow. remainingMillis and
 * skipAutoJump are shared by the timer, click handlers and event handlers, so a paused countdown
 * can resume and a user close stops the auto jump.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garrilix.common.app.AppConstants
import com.garrilix.common.event.CalendarResultEvent
import com.garrilix.common.event.WebPageCloseEvent
import unnamed.ToastUtil
import com.garrilix.common.webview.WebActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogUserSignInBalanceBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.DimenUtil
import unnamed.CalendarRewardHelper
import unnamed.createCenterPopup
import unnamed.ResultCallback2
import unnamed.ClickGuard

/**
 * Constructor values stay fixed for the dialog's life; clickBtnListener receives the pressed type
 * (1 when the countdown jumps), and closeListener receives the type that closed the dialog.
 */
@SuppressLint("ViewConstructor")
class UserSignInBalanceDialog(
    mActivity: Activity,
    private val fragment: Fragment?,
    private val showType: Int?,
    private val balance: String?,
    private val showFlag: Boolean?,
    private val ruleUrl: String?,
    subtitle: String?,
    private val clickBtnListener: ResultCallback2<Int, Unit>,
    private val closeListener: ResultCallback2<Int, Unit>

) : CenterPopupView(mActivity) {
    private val activity = mActivity

    /**
     * Held so it can be cancelled before a restart or on close; null means no countdown is
     * running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until onCreate binds the layout, so every access goes through ?.
     */
    private var binding: DialogUserSignInBalanceBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_user_sign_in_balance

    /**
     * Milliseconds left on the countdown, kept after openRulePage cancels the timer so
     * onCloseWebPageEvent can restart from there; zero means nothing to resume.
     */
    private var remainingMillis:Long = 0
    /**
     * Set when the user closes a type 1 dialog; any tick still delivered then ends the timer
     * without calling clickBtnListener.
     */
    private var skipAutoJump:Boolean = false


    /**
     * 取消定时
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        // Clearing the field lets the next startCountDown build a fresh timer.
        countDownTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun showBalance(){
        val spannableString  = SpannableString("¥$balance")
        // Only the first character, the currency sign, gets the 39 size span (true makes it dp);
        // the balance digits keep the layout's text size.
        spannableString.setSpan(AbsoluteSizeSpan(39, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.adContainer?.text = spannableString
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(time:Long){
        // Zero or negative time, as from a missing auto_jump_time, shows no countdown at all.
        if (time<=0){
            return
        }
        binding?.titleText?.apply {
            text = "${time}s自动跳转"
            visible()
        }
        // Any earlier timer is cancelled first so two timers never write to the same label.
        cancelTimer()
        // Ticks once a second; seconds shown use integer division, e.g. 3999 ms left gives
        // "3s自动跳转".
        countDownTimer = object :CountDownTimer(time, 1000) {
            override fun onFinish() {
                // Does nothing if the dialog was already dismissed another way.
                if (isDismiss) return
                binding?.titleText?.gone()
                dismiss()
                cancelTimer()
                remainingMillis = 0
                // When the finish came from a user close through onTick, the listener is not
                // called.
                if (!skipAutoJump) {
                    clickBtnListener.invoke(1)
                }
            }
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                if (isDismiss) return
                if (skipAutoJump){
                    // Ends early through onFinish, which dismisses and cancels without invoking
                    // clickBtnListener.
                    onFinish()
                }else{
                    // Saved on every tick so a pause from openRulePage resumes near this point.
                    remainingMillis = millisUntilFinished
                    binding?.titleText?.text = "${millisUntilFinished / 1000}s自动跳转"
                }
            }
        }
        countDownTimer?.start()
    }

    override fun ຜ() {
        super.ຜ()
        // Unregisters the subscribers added in onCreate; the isRegistered check keeps it from
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered here so both @Subscribe methods receive events while the dialog exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.setShowVideoIcon(showFlag)
            it.setType(showType)
            // Button label by type: 2 asks for a reminder, 3 says come back tomorrow, 1 and any
            // other value continue withdrawing.
            it.moneyText.text = when(showType){
                2-> "提醒我"
                3-> "明日再来"
                else -> "继续提现"
            }
            // Only type 1 keeps the close button and countdown views; other types get the wide
            // title image and the light image.
            if (showType != 1) {
                it.closeButton.gone()
                it.titleImage.apply {
                    setBackgroundResource(R.mipmap.icon_my_tomorrow_sign_balance)
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "466:73" // 设置宽高比
                    layoutParams = params
                }
                it.countDownText.gone()
                it.titleText.gone()
                it.lightImage.visible()
            }
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            it.moneyLayout.animation = scaleAnimation
            // The layout's click bindings call these ActionHandler methods.
            it.setDialog(ActionHandler())
        }
        showBalance()
    }

    inner class ActionHandler {
        //去签到提现规则
        fun openRulePage(){
            // A null or empty ruleUrl only shows a toast.
            if (!TextUtils.isEmpty(ruleUrl)){
                // Pauses the auto jump while the rule page is open; remainingMillis is kept for
                // onCloseWebPageEvent.
                cancelTimer()
                activity.startActivity(Intent(context,WebActivity::class.java).apply {
                    putExtras(bundleOf(
                        "web_url" to ruleUrl,
                        "web_title" to "签到提现规则",
                        "isShowClose" to true
                    ))
                })
            }else{
                ToastUtil.show("暂无链接")
            }
        }

        //关闭弹窗
        fun onConfirmClick(){
            // For type 1, stopping the countdown and setting skipAutoJump keeps a late tick from
            // jumping.
            if (showType == 1){
                skipAutoJump = true
                remainingMillis = 0
                cancelTimer()
            }
            // Requires a non-null showType.
            closeListener.invoke(showType!!)
            dismiss()
        }

        //确认按钮点击
        fun onContinueClick(){
            // Repeated quick taps are ignored.
            if (ClickGuard.isFastClick()) return
            if (showType == 2) {
                // The dialog stays open; onSignCalendarRemindEvent closes it when a
                // CalendarResultEvent arrives.
                CalendarRewardHelper().requestCalendarPermission(39321, activity,fragment,true)
            }else if (showType == 3) {
                dismiss()
                clickBtnListener.invoke(showType)
            }else {//继续提现
                Analytics.getInstance()
                    .onEvent(AppConstants.instance, "continue_click")
                // The countdown is cancelled and the dialog dismissed, then the listener is
                // invoked once.
                cancelTimer()
                remainingMillis = 0
                dismiss()
                // Type 1 and any value other than 2 or 3 end here; showType must be non-null.
                clickBtnListener.invoke(showType!!)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Only type 1 counts down, from auto_jump_time seconds in AppConfig, e.g. 5 gives 5000 ms.
        if (showType == 1){
            val time = AppConfig.config?.auto_jump_time?:0
            // 自动跳转倒计时
            remainingMillis = time*1000L
            startCountDown(remainingMillis)
        }
        // Type 2 logs nothing; types 1 and 3 log their own event names and any other type logs an
        // empty name.
        if (showType != 2) {
            Analytics.getInstance()
                .onEvent(AppConstants.instance, when (showType) {
                    1 -> "continue_show"
                    3 -> "tomorrow_show"
                    else -> ""
                })
        }
    }



    /**
     * 在新页面关闭，WebView界面，点击返回按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseWebPageEvent(event: WebPageCloseEvent?) {
        event?.let {
            if (!activity.isDestroyed){
                if (TextUtils.equals(it.pageName,"DT-WebViewActivity")) {
                    // Resumes only for that page name, only when time was left at the pause, and
                    // only while the activity is alive.
                    if (remainingMillis > 0) {
                        startCountDown(remainingMillis)
                    }
                }
            }
        }
    }

    /**
     * 日历提醒添加结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: CalendarResultEvent?) {
        event?.let {
            ToastUtil.show(if (it.isSuccess) "已成功添加至日历" else "添加失败！")
            // Reports type 2 as the closing type whether or not adding to the calendar succeeded.
            closeListener.invoke(2)
            dismiss()
        }
    }

    companion object {
        /**
         * Last popup returned by show(); a previous one still showing is dismissed before a new
         * one opens.
         */
        private var currentPopup: BasePopupView? = null

        fun show(activity: Activity?,
                 fragment:Fragment?,
                 showType: Int?,
                 balance: String?,
                 showFlag: Boolean?,
                 ruleUrl: String?,
                 subtitle: String?, clickBtnListener: ResultCallback2<Int, Unit>,
                 closeListener: ResultCallback2<Int, Unit>):  BasePopupView? {
            // A null or destroyed activity gets no popup and a null return.
            if (activity == null || activity.isDestroyed) return null
            if (currentPopup != null && currentPopup!!.isShow) {
                currentPopup?.dismiss()
            }

            // Width is capped at screen width minus DimenUtil.toPixels(50), height at the full
            // screen height.
            val builder = createCenterPopup(activity)
                .maxWidth(DensityUtil.getScreenWidth(activity) - DimenUtil.toPixels(50))
                .maxHeight(DensityUtil.getScreenHeight(activity))

            currentPopup = UserSignInBalanceDialog(
                mActivity = activity,
                fragment = fragment,
                showType = showType,
                balance = balance,
                showFlag = showFlag,
                ruleUrl = ruleUrl,
                subtitle = subtitle,
                clickBtnListener = clickBtnListener,
                closeListener = closeListener
            ).apply {
                // The builder's size limits are attached before show() is called.
                builder.asCustom(this)
                show()
            }
            return currentPopup
        }
    }
}
