/*
 * Shows a full-screen nine-cell lottery dialog where each draw is started by a rewarded video and
 * any winnings are then withdrawn. initView sets up the window, loads the lottery and can start an
 * auto-jump countdown. The start button, or the end of the countdown, calls launchRewardVideo. A
 * RewardEvent for position 1091 then disables the button and loads the lottery again with "2". The
 * observers in createObserver connect the rest: a posted result starts the draw, the finish signal
 * leads to doWithdraw, and the verification and binding callbacks clear their flags and call
 * doWithdraw again until a WithdrawResult or a failure closes the dialog.
 */
package com.brivalio.v.show.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.WithdrawResult
import com.garrilix.common.bean.YIDunAuthBean
import com.garrilix.common.bean.caige.CaigeRedInfoBean
import com.garrilix.common.constant.ModelRequestType
import com.garrilix.common.dialog.PayBindDialog
import com.garrilix.common.event.RewardEvent
import unnamed.ToastUtil
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.RequestFailModel
import com.garrilix.mvvm.base.BaseVmDbDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.LotteryAdapter
import com.brivalio.v.show.databinding.FragmentNineLotteryBinding
import com.brivalio.v.show.viewmodel.NineLotteryViewModel
import com.brivalio.v.show.viewmodel.ToolQuizViewModel
import com.brivalio.v.show.viewmodel.WithdrawBaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.DelayTask
import unnamed.DensityUtil
import unnamed.DimenUtil
import unnamed.RewardAdLauncher
import unnamed.ThreadUtils
import unnamed.TimeUtils2
import unnamed.ClickGuard

/**
 * reportCallback is called with 1 only when the withdrawal success popup reports 0 or 1.
 */
class NineLotteryFragment(
    val reportCallback: (state: Int) -> Unit = NineLotteryFragmentClosure
) : BaseVmDbDialogFragment<NineLotteryViewModel, FragmentNineLotteryBinding>() {

    private var lotteryAdapter: LotteryAdapter? = null

    /**
     * Set to TimeUtils2.getCurrentTimeSeconds() when authorization starts from the bind dialog,
     * and replaced with the difference from the current value once binding succeeds.
     */
    private var startTime: Long = 0

    /**
     * 2 is the only value this class assigns. It is passed to startWithdraw as text and picks the
     * success popup mode (0 for 2, otherwise 1).
     */
    private var payType = 2 // 默认支付宝

    /**
     * Kept so that calling showPayBindDialog again dismisses a popup that is still showing before
     * a new one is built.
     */
    private var payBindPopup: BasePopupView? = null

    private var rewardDialog: CaigeRewardDialogFragment? = null

    //领取红包
    private fun showRedReward(bean: CaigeRedInfoBean) {
        // The dialog is built once and reused. Its callback is set again for each bean, so
        // showReward caches the current red_id.
        if (rewardDialog == null) {
            rewardDialog = CaigeRewardDialogFragment()
        }
        rewardDialog?.setCallback { action ->
            if (action == 1) {
                // red_id goes into the shared static ToolQuizViewModel.cachedRedId before the ad
                // launches, and this dialog closes right after the launch call.
                ToolQuizViewModel.cachedRedId = bean.red_id
                val param = RewardVideoParam().apply {
                    position = 1090
                    type = 16000
                }
                RewardAdLauncher.launch(activity, param)
                dismissWithResult(Any())
            }
        }
        rewardDialog?.showReward(childFragmentManager, "首页短视频界面", bean)
    }

    override fun layoutId(): Int = R.layout.fragment_nine_lottery

    override fun createObserver() {
        mViewModel.lotteryLiveData.observe(this) {
            // jlspNum arrives as text, and a null or non-numeric value counts as 0. For example,
            // "3" shows the normal start image and "0" shows the no-ad image.
            val startBefore = it.jlspNum?.toIntOrNull() ?: 0
            mDatabind.startIv.setImageResource(if (startBefore > 0) R.mipmap.nine_lottery_start else R.mipmap.nine_lottery_start_no_ad)
            if (!it?.cjData.isNullOrEmpty()) {
                setupLotteryAdapter(it?.dataList!!)
            }
        }
        mViewModel.resultLiveData.observe(this, {
            mViewModel.startLottery()
        })
        // Unlike the other observers this one is bound to viewLifecycleOwner, and a null bean is
        // ignored.
        mViewModel.redInfoLiveData.observe(viewLifecycleOwner) { bean ->
            showRedReward(bean ?: return@observe)
        }
        mViewModel.loadingLiveData.observe(this) {
            lotteryAdapter?.notifyDataSetChanged()
        }
        // A negative time means the countdown has run out, so the reward video launches. A
        // positive time, for example 5, shows "5 S后自动抽奖", and 0 hides the text.
        mViewModel.countdownLiveData.observe(this) { time: Long ->
            if (time < 0) {
                launchRewardVideo()
            } else {
                mDatabind.countDownTv.text = "$time S后自动抽奖"
                mDatabind.countDownTv.visibility = if (time <= 0) View.GONE else View.VISIBLE
            }
        }
        mViewModel.enabledLiveData.observe(this) {
            Log.d("TAG---", "mViewModel.lotteryFinish")
            // Clears the select flag on the cell at stopPosition so the grid redraws without that
            // highlight.
            mViewModel.lotteryLiveData.value?.dataList?.get(mViewModel.stopPosition)?.select =
                false
            lotteryAdapter?.notifyDataSetChanged()
            // The money check runs as a background task and returns to the UI thread only for
            // doWithdraw. Money such as "0.5" leads to a withdrawal, while "0", null or
            // non-numeric money posts NineLotteryFragmentClosure3x1 after 200 ms.
            ThreadUtils.runInBackground(object : DelayTask() {
                override fun run() {
                    // The task can outlive the dialog, so it stops here when the host is no longer
                    // available.
                    if (isHostUnavailable()) {
                        Log.d(logTag, "run() called")
                        return
                    }
                    if ((mViewModel.resultLiveData.value?.money?.toFloatOrNull() ?: 0f) > 0) {
                        activity?.runOnUiThread { doWithdraw() }
                    } else {
                        ThreadUtils.postDelayed(
                            NineLotteryFragmentClosure3x1(this@NineLotteryFragment), 200
                        )
                    }
                }
            })
        }
        //一键绑定手机回调
        mViewModel.phoneVerifyLiveData.observe(this) { pair: List<String> ->
            if (pair.isNotEmpty()) {
                mViewModel.bindOneClickPhone(pair[0], pair[1])
            } else {
                mViewModel.showPermissionDialog(requireActivity())
            }
        }
        mViewModel.withdrawLiveData.observe(this) {
            // Clearing isVerifyPhone lets checkIsNeedVerify skip the phone step when doWithdraw
            // runs again.
            mViewModel.resultLiveData.value?.isVerifyPhone = false
            if (payType == 1) {
                unsupportedOperation()
            }
            doWithdraw()
        }
        //弹框消失监听
        mViewModel.dismissListener = object : WithdrawBaseViewModel.DismissListener {
            override fun onDismiss() {
                Log.e("xiaoming", "消失了...")
                dismissWithResult(Any())
            }
        }
        //支付宝绑定回调
        mViewModel.zfbBindLiveData.observe(this) {
            // 200 marks success. Setting bindZfb to true keeps doWithdraw from opening the bind
            // popup again, while a failure reopens it.
            if (it == 200) {
                startTime = TimeUtils2.getCurrentTimeSeconds() - startTime
                mViewModel.resultLiveData.value?.bindZfb = true
                ToastUtil.show("支付宝绑定成功")
                Log.d("WithdrawViewModel", "Nine 支付宝绑定成功")
                doWithdraw()
            } else {
                showPayBindDialog()
                ToastUtil.show("支付宝绑定失败")
                Log.d("WithdrawViewModel", "Nine 支付宝绑定失败")
            }
        }

        //提现相关接口处理
        mViewModel.dataLiveData.observe(this) {
            // Verification results clear their flag and retry doWithdraw, a WithdrawResult shows
            // the success popup with moneyValue and closes, and a failure shows its message and
            // closes.
            when (it) {
                is YiDunVerifyModel.Result -> {
                    mViewModel.resultLiveData.value?.isVerifyCaptcha = false
                    Log.d(logTag, "mViewModel.withdrawResultModel.observe 易盾校验成功")
                    if (payType == 1) {
                        unsupportedOperation()
                    }
                    doWithdraw()
                }

                is YIDunAuthBean.Result -> {
                    mViewModel.resultLiveData.value?.isVerifyPhone = false
                    if (payType == 1) {
                        unsupportedOperation()
                    }
                    doWithdraw()
                }


                is WithdrawResult -> {
                    showWithdrawSuccess(mViewModel.moneyValue)
                    Log.d(logTag, "mViewModel.withdrawResultModel.observe 提现成功")
                    dismissWithResult(Any())
                }

                is RequestFailModel -> {
                    Log.d(logTag, "mViewModel.withdrawResultModel.observe 失败")
                    ToastUtil.show(it.errMsg)
                    // 各错误类型暂无单独处理
                    when (it.errCode) {
                        ModelRequestType.NEW_YI_DUN_VERIFY_ERROR_MODEL.ordinal -> {
                        }

                        ModelRequestType.NEW_YI_DUN_VERIFY_MODEL.ordinal -> {
                        }

                        ModelRequestType.NEW_USER_AUTH_MODEL.ordinal -> {
                        }

                        ModelRequestType.NEW_TI_XIAN_MODEL.ordinal -> {
                        }
                    }
                    // Every failure code ends here, because the branches above are empty.
                    dismissWithResult(Any())
                }
            }
        }
    }

    val logTag: String = "WithdrawViewModel"

    /**
     * The checks run in order. First, money below 0.3 with bindZfb false opens the bind popup.
     * Next, moneyValue below 0.3 withdraws unless a verification is pending, then returns.
     * Otherwise a bound account verifies and then withdraws, and an unbound one opens the bind
     * popup. For example, money "0.2", bindZfb true and moneyValue 0.2 with no flags calls
     * startWithdraw("0.2", withdrawId, type, "2", "2").
     */
    private fun doWithdraw() {
        val data = mViewModel.resultLiveData.value
        //1.提现金额小于0.3 & 未绑定支付宝 =》请绑定支付宝
        val moneyDou = data?.money!!.toFloatOrNull() ?: 0f
        if (moneyDou < 0.3 && data?.bindZfb == false) {
            showPayBindDialog()
        } else if (mViewModel.moneyValue < 0.3) {
            // 2.验证相关
            //是否需要验证
            if (!checkIsNeedVerify()) {
                payType = 2
                mViewModel.startWithdraw(
                    data?.money!!,
                    data?.withdrawId.toString(),
                    data?.type.toString(),
                    "2",
                    payType.toString()
                )
            }
            // The return keeps small amounts from reaching the binding checks below.
            return
        }
        //3.已绑定支付宝时先验证再提现
        if (data?.bindZfb == true) {
            //是否需要验证
            if (!checkIsNeedVerify()) {
                // 支付宝 提现
                payType = 2
                mViewModel.startWithdraw(
                    data.money!!,
                    data.withdrawId.toString(),
                    data.type.toString(),
                    "2",
                    payType.toString()
                )
            }
        } else if (payType == 2 && data?.bindZfb == false || payType == 1 && data?.bindWx == false) {
            // When bindZfb is null, neither condition holds and nothing happens.
            showPayBindDialog()
        }
    }

    /**
     * Returns true after starting the first pending verification, captcha before phone. doWithdraw
     * then stops and waits for the matching result in dataLiveData or withdrawLiveData, whose
     * handlers clear the flag and call doWithdraw again. It returns false when neither flag is
     * true.
     */
    private fun checkIsNeedVerify(): Boolean {
        val data = mViewModel.resultLiveData.value
        //行为验证
        if (data?.isVerifyCaptcha == true) {
            Log.d(logTag, "checkIsNeedVerify() called 行为验证")
            mViewModel.startYiDunCaptchaVerify(
                requireActivity(),
                data.captchaId,
                data.verifyMode
            )
            return true
        }

        //手机验证
        if (data?.isVerifyPhone == true) {
            Log.d(logTag, "checkIsNeedVerify() called 手机验证")
            mViewModel.checkPhonePermission(requireActivity())
            return true
        }
        return false
    }

    //提现成功弹框
    private fun showWithdrawSuccess(money: Double?) {
        // Any popup callback value closes this dialog, and only 0 or 1 also reports state 1.
        activity?.let { it ->
            XPopup.Builder(it)
                .shadowBgColor(Color.parseColor("#cc000000"))
                .asCustom(
                    MakePaymentDialog(
                        it,
                        money.toString(),
                        if (payType == 2) 0 else 1,
                        "",
                        "",
                        true
                    ) { it ->
                        if (it == 0 || it == 1) {
                            reportCallback.invoke(1)
                        }
                        dismissWithResult(Any())
                    }
                )
                .show()
        }
    }

    // 微信提现流程尚未实现
    private fun unsupportedOperation(): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Each lottery update builds a new adapter over the given list and replaces the grid's
     * adapter.
     */
    private fun setupLotteryAdapter(list: List<LotteryData>) {
        lotteryAdapter = LotteryAdapter(context, list)
        mDatabind.lotteryGridView.adapter = lotteryAdapter
    }

    private fun launchRewardVideo() {
        // Cancelling first means the countdown cannot launch the ad a second time after a tap.
        mViewModel.cancelCountdown()
        if (mDatabind.countDownTv.visibility == View.VISIBLE) {
            mDatabind.countDownTv.invisible()
        }
        mDatabind.lavShouzhi.gone()
        val acti = activity
        val param = RewardVideoParam().apply {
            // Position 1091 is the value that onDpRewardEvent reacts to.
            position = 1091
            type = 16000
        }
        RewardAdLauncher.launch(acti, param)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration comes first so that reward events arriving after the ad reach
        // onDpRewardEvent, and onDestroy unregisters.
        EventBus.getDefault().register(this)
        mDatabind.lavShouzhi.visible()
        dialog?.let {
            DimenUtil.setWindowFullScreen(dialog?.window)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = dialog?.window?.attributes!!
            wlp.dimAmount = 0f
            //设置dialog 的高
            wlp.height = (DensityUtil.getScreenHeight(requireActivity()) + 200)
            dialog?.window?.attributes = wlp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val rootView = mDatabind.rootLayout
        val params = rootView.layoutParams
        params.width = DensityUtil.getScreenWidth(requireActivity())
        params.height = DensityUtil.getScreenHeight(requireActivity()) + 200
        mDatabind.rootLayout.layoutParams = params
        mDatabind.rootLayout.setBackgroundColor(Color.parseColor("#D9000000"))
        mViewModel.attachFragment(this)
        mViewModel.requestSetxStatus()
        // This is the first load with "1", and resetLotteryUi requests the lottery again with "2"
        // after a reward.
        mViewModel.requestNineLottery("0", "1")
        if (activity != null) {
            DimenUtil.hideStatusBar(activity)
            DimenUtil.hideNavigationBar(activity)
        }
        //自动跳转广告倒计时
        val timeDelta = (AppConfig.config?.auto_jump_time ?: 0) * 1000L
        mDatabind.countDownTv.visibility = if (timeDelta <= 0) View.GONE else View.VISIBLE
        if (timeDelta > 0) {
            mViewModel.startCountdown()
        }
        mDatabind.startIv.setOnClickListener {
            // isFastClick drops rapid repeat taps, so one burst cannot launch several ads.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            launchRewardVideo()
        }
        mDatabind.closeIv.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismissWithResult(Any())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only position 1091 resets the lottery, which leaves events for 1090
     * from showRedReward unhandled here. cachedCount and cachedFc are static ToolQuizViewModel
     * fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDpRewardEvent(reward: RewardEvent?) {
        if (activity?.isDestroyed == true) {
            return
        }
        if (reward == null) {
            return
        }
        if (reward.position == 1091) {
            ToolQuizViewModel.cachedCount = 2
            ToolQuizViewModel.cachedFc = reward.fc
            resetLotteryUi()
        }
    }

    private fun resetLotteryUi() {
        // Disabling the button and stopping the countdown leave the screen idle until the new
        // lottery data arrives.
        mDatabind.startIv.isEnabled = false
        mDatabind.startIv.setImageResource(R.mipmap.nine_lottery_start_ad_unable)
        if (mDatabind.countDownTv.visibility == View.VISIBLE) {
            mDatabind.countDownTv.invisible()
        }
        mViewModel.cancelCountdown()
        mViewModel.requestNineLottery("0", "2")

    }

    //显示支付宝绑定
    fun showPayBindDialog() {
        // The first callback, on 2, records startTime and calls cancelPhoneAuth. The second
        // callback sets the popup inactive and closes this dialog.
        val activity = activity ?: return
        if (payBindPopup?.isShow == true) {
            payBindPopup?.dismiss()
        }
        payBindPopup = XPopup.Builder(activity)
            .asCustom(
                PayBindDialog(activity, payType, {
                    // 支付宝授权
                    if (it == 2) {
                        startTime = TimeUtils2.getCurrentTimeSeconds()
                        mViewModel.cancelPhoneAuth()
                    }
                }) {
                    setActive(false)
                    dismissWithResult(Any())
                }
            )
        payBindPopup?.show()
    }
}
