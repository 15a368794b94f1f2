/*
 * Runs a sign-in reward withdrawal flow. showNewerSignIn reads the sign-in bean and opens either a
 * balance dialog or today's sign-in dialog, and the user's choice leads to submitWithdraw, which
 * checks account binding and phone verification before it requests a withdrawal. Answers arrive
 * through LiveData observers on the shared vm, set up in observeData, and through EventBus
 * subscriptions registered in init. Each of these calls back into submitWithdraw or
 * onNewerSignInResult. The fields withdrawInfo, signInType, signedFinish, watchedVideo and
 * dailyGold are shared by all these callbacks and decide the next step. resultCallback tells the
 * caller 1 after a final withdrawal, 2 after binding succeeds and 3 on cancel or failure.
 */
package com.brivalio.v.show.signin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.NewerSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSignInWithdrawResultBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.CloseMessageAuthEvent
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.event.WatchVideoEvent
import unnamed.ToastUtil
import com.garrilix.common.reference.KWeakReference
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.brivalio.v.show.ui.dialog.MakePaymentDialog
import com.brivalio.v.show.ui.dialog.NewerSignInDialog
import com.brivalio.v.show.ui.dialog.PartWithdrawDialog
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCacheHelper
import unnamed.AdPositionConfig
import unnamed.AliPayBindHelper
import unnamed.AliPayBindListener
import unnamed.Logger as LogUtils
import unnamed.OneKeyLoginManager
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.SingletonHolder

/**
 * The companion extends SingletonHolder with a creation closure, and the internal constructor
 * keeps direct construction inside the module.
 */
class SignInHelper internal constructor() : AliPayBindListener {

    internal val logTag = SignInHelper::class.java.simpleName

    /**
     * The activity and fragment are read and written through KWeakReference property delegates, so
     * later reads can give null; the many activity!! calls below depend on showNewerSignIn having
     * set it.
     */
    private val activityRef = KWeakReference<Activity>()
    private val fragmentRef = KWeakReference<Fragment>()
    internal var activity: Activity? by activityRef
        private set
    private var fragment: Fragment? by fragmentRef

    /**
     * Set only by registerPermissionLauncher. yiDunVerifyPhone launches it when the phone
     * permission is not granted.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    internal var txgzUrl: String? = ""
    private var rewardPresenter: BestInterFullRewardAdPresenter? = null

    /**
     * True only when the bean says sign-in is finished and the remaining balance is above zero; in
     * that state the balance-dialog paths call submitWithdraw directly instead of asking for
     * second sign-in data.
     */
    internal var signedFinish = false
    /**
     * Cleared when a day is picked in the sign-in dialog and set when option 1 of the balance
     * dialog is chosen. It feeds the captcha skip test and the dialog type chosen in
     * showPartWithdrawDialog.
     */
    internal var watchedVideo = false
    /**
     * Step marker for onNewerSignInResult. With 1, a successful answer is treated as the first
     * step and the value becomes 2. With 2, the next success is treated as the final withdrawal.
     */
    internal var signInType: Int? = 1

    /**
     * Receives 1 after the final withdrawal, 2 after binding succeeds and 3 from reportCancelled.
     */
    private var resultCallback: ((Int) -> Unit)? = null

    private var captchaListener: CaptchaListener? = null
    internal var sevenSignInBean: NewerSevenSignInBean? = null
    private var newerSignInDialog: BasePopupView? = null
    private var balanceDialog: BasePopupView? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var phoneVerifier: AliPayBindHelper? = null

    internal var dailyGold: NewerSevenSignInBean.DailyGold? = null
    internal var withdrawInfo: NewerSignInWithdrawInfoBean? = null


    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice.
     */
    init {
        LogUtils.d("签到调用33", "")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 注册权限请求，授权结果返回后发起一键登录
     */
    fun registerPermissionLauncher(fragment: Fragment) {
        // Must be called while the fragment can still register for results. The result lambda
        // ignores which permissions were granted and always tries one-key login with activity!!,
        // so activity must already be set.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            LogUtils.d("签到调用11", "")
            OneKeyLoginManager.getInstance().oneKeyLogin(
                activity!!,
                SignInHelperInitPermissionClosure1x1(this),
                logTag
            )
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showNewerSignIn(
        activity: Activity?,
        fragment: Fragment?,
        sevenBean: NewerSevenSignInBean?,
        refresh: Boolean,
        callback: ((Int) -> Unit)?
    ) {
        // Rebinds only on change. A new activity creates a new phoneVerifier and restarts
        // quick-login init. A new fragment with the same activity only re-attaches observers. When
        // both match, the earlier resultCallback is kept even if a different callback is passed.
        if (this.activity != activity) {
            LogUtils.d("签到调用22", "")
            this.activity = activity
            this.fragment = fragment
            resultCallback = callback
            onActivityAttached()
        } else if (this.fragment != fragment) {
            LogUtils.d("签到调用44", "")
            this.fragment = fragment
            resultCallback = callback
            onActivityAttached(false)
        }

        this.sevenSignInBean = sevenBean
        // With refresh false, only the bean is stored and no dialog opens.
        if (this.activity?.isDestroyed == true || !refresh) return
        withdrawInfo = sevenBean?.tx_daata
        txgzUrl = sevenBean?.txgz_url
        if (sevenBean?.signed_finish == true) {
            // Example: shengyu_money "3.50" gives 3.5, so the balance dialog opens with type 1. A
            // missing value falls back to "0.00", which gives 0, so the toast shows and the method
            // stops.
            val shengyuMoney = withdrawInfo?.shengyu_money ?: "0.00"
            val balance = shengyuMoney.toFloat()
            if (balance <= 0) {
                ToastUtil.show("签到余额已全部提现")
                return
            }
            signedFinish = true
            // 已签到且有余额，显示余额弹窗
            signInType = 1
            // This flag is passed to the balance dialog and later decides whether option 1 goes
            // through ADTransitionDialog before withdrawing.
            val watchVideo = withdrawInfo?.jlsp_num == 1
            showUserSignInBalanceDialog(1, shengyuMoney, watchVideo, txgzUrl)
        } else {
            signedFinish = false
            // Only entries marked as today and not yet signed count. If there are none, no dialog
            // is shown.
            val todayGold = ArrayList<NewerSevenSignInBean.DailyGold>()
            sevenBean?.daily_gold?.forEach {
                if (it.is_today == true && it.is_signed == 0) {
                    todayGold.add(it)
                }
            }
            if (todayGold.isEmpty()) return
            LogUtils.d("签到调用55", "")
            val newerSignInDialog = NewerSignInDialog.show(
                this.activity!!, sevenBean, { dailyGold ->
                    this.dailyGold = dailyGold
                    signInType = 1
                    watchedVideo = false
                    // Days whose jlsp_num is 1 first show a transition dialog with a tip. If
                    // gdydz_qiandao_text1 is empty, the tip is built from the day's money, e.g.
                    // money 0.3 gives "0.3元现金马上到账". A position missing from AdPositionConfig is
                    // handled like reward mode. A known position that is neither reward nor
                    // interstitial falls through to submitWithdraw.
                    if (this.dailyGold?.jlsp_num == 1) {
                        val gdydzQiandaoText =
                            if (TextUtils.isEmpty(sevenSignInBean?.gdydz_qiandao_text1))
                                "${this.dailyGold?.money.toString()}元现金马上到账" else sevenSignInBean?.gdydz_qiandao_text1
                        val adPosition = "zfbqdmrscksp"
                        if (!AdPositionConfig.hasPosition(adPosition) || AdPositionConfig.isRewardMode(adPosition)) {
                            LogUtils.d("签到调用6060", "")
                            ADTransitionDialog.showWithTip(
                                activity,
                                gdydzQiandaoText,
                                SignInHelperShowNewerSignInDialogClosure1x1(this)
                            )
                            // Leaves the day-picked lambda so submitWithdraw is not called here;
                            // the transition dialog's closure decides what comes next.
                            return@show
                        } else if (AdPositionConfig.isInterstitialMode(adPosition)) {
                            LogUtils.d("签到调用66", "")
                            ADTransitionDialog.showWithTip(
                                activity,
                                gdydzQiandaoText,
                                SignInHelperShowNewerSignInDialogClosure1x2(this)
                            )
                            return@show
                        }
                    }
                    LogUtils.d("签到调用88", "")
                    submitWithdraw()
                }, {
                    LogUtils.d("签到调用8080", "")
                    // The dialog's second lambda handles dismissal without a pick and reports code
                    // 3.
                    reportCancelled()
                }
            )
            this.newerSignInDialog = newerSignInDialog
        }
    }


    /**
     * 预处理Response，Response内数据变化时，这里也会触发
     */
    private fun observeData() {

        // Observers from the previous owner are removed first, so re-attaching does not leave two
        // observers handling each result.
        val oldOwner = lifecycleOwner
        if (oldOwner != null) {
            vm.apply {
                newerSecondSignInInfo.removeObservers(oldOwner)
                withdrawResult.removeObservers(oldOwner)
                phoneAuthStatus.removeObservers(oldOwner)
                verifyResult.removeObservers(oldOwner)
                verifyErrorReport.removeObservers(oldOwner)
            }
        }

        if (fragment == null) return
        // If the fragment has no view lifecycle owner yet, the method returns before assigning, so
        // lifecycleOwner keeps its old value and no new observers are added.
        lifecycleOwner = fragment?.viewLifecycleOwnerLiveData?.value ?: return

        vm.apply {


            // Second sign-in data replaces withdrawInfo and restarts the withdrawal gates.
            newerSecondSignInInfo.observe(lifecycleOwner!!) {
                LogUtils.d("签到调用2525", "${it.toString()}")
                if (it != null)
                    handleSecondWithdrawInfo(it)
            }

            withdrawResult.observeInFragment(fragment!!) {
                LogUtils.d("签到调用2424", "${it.toString()}")
                // A null withdraw result counts as failure and ends in reportCancelled.
                onNewerSignInResult(it != null, it)
            }

            phoneAuthStatus.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) return@observe
                LogUtils.d("签到调用1515", it.toString())
                // Success clears is_verify_phone, so submitWithdraw passes the phone gate and
                // moves on. Failure restarts quick-login init.
                if (it) {
                    if (withdrawInfo == null) return@observe
                    //说明验证成功，重新发起提现
                    ToastUtil.show("手机号认证成功")
                    withdrawInfo?.is_verify_phone = false
                    submitWithdraw()
                } else {
                    //说明验证失败，重新发起一键登录
                    val activity = this@SignInHelper.activity!!
                    OneKeyLoginManager.getInstance().initQuickLogin(activity, false, logTag)
                }
            }

            verifyResult.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) return@observe
                LogUtils.d("签到调用1616", "")
                // Clearing is_verify_captcha here means the next answer is not sent to captcha
                // again. Because signInType was already set to 2 before startCaptcha, the next
                // success is handled as the final withdrawal.
                if (it.result == true) {
                    //说明验证成功，重新发起提现
                    withdrawInfo ?: return@observe
                    withdrawInfo?.is_verify_captcha = false
                    submitWithdraw()
                } else {
                    ToastUtil.show("验证失败，请重新验证!")
                }
            }

            verifyErrorReport.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) return@observe
                it?.let {
                    // When captcha_verify_out is true, the captcha instance is destroyed; any text
                    // sent with the report is shown as a toast.
                    if (it.captcha_verify_out == true) {
                        try {
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(it.captcha_verify_out_text)) {
                        ToastUtil.show(it.captcha_verify_out_text.toString())
                    }
                }
            }
        }
    }

    override fun onAliPayBindSuccess() {
        if (activity?.isDestroyed == true) return
        ToastUtil.show("绑定支付宝成功")
        if (withdrawInfo == null) return
        // Marking bind_ali true lets submitWithdraw pass the binding gate on this retry.
        sevenSignInBean?.bind_ali = true
        LogUtils.d("签到调用2828", "")
        resultCallback?.invoke(2)
        submitWithdraw()
    }

    override fun onAliPayBindFailure(message: String?) {
        if (activity?.isDestroyed == true) return
        ToastUtil.show("绑定支付宝失败，请稍后再试！")
        reportCancelled()
    }

    /**
     * The parameter is nullable: only true creates a new verifier and starts auth. Both false and
     * null only refresh the observers.
     */
    private fun onActivityAttached(isNewActivity: Boolean? = true) {
        if (isNewActivity == true) {
            phoneVerifier = AliPayBindHelper(activity, this)
            startAuthFlow()
        }
        observeData()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun startAuthFlow() {
        if (activity == null) return
        OneKeyLoginManager.getInstance().initQuickLogin(activity!!, false, logTag)
    }

    private fun yiDunVerifyPhone() {
        val permissionList = ArrayList<String>()
        if (activity == null) return
        // API 30 and above checks READ_PHONE_NUMBERS; older versions check READ_PHONE_STATE.
        val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        try {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With the permission already held, one-key login runs at once; otherwise the launcher
        // from registerPermissionLauncher asks for it and logs in from its result. If registerPermissionLauncher was never
        // called, the launcher is null and nothing happens.
        if (permissionList.isEmpty()) {
            if (activity == null) return
            OneKeyLoginManager.getInstance().oneKeyLogin(
                activity!!,
                { token: String, accessToken: String ->
                    LogUtils.d("签到调用33333333", "")
                    if (activity?.isDestroyed == false) {
                        // The token pair is passed to the vm only while the activity is alive. Its
                        // outcome is handled by the phoneAuthStatus observer.
                        vm.requestYiDunPhoneAuth(token, accessToken)
                    }
                },
                logTag
            )
        } else {
            LogUtils.d("签到调用1414", "")
            permissionLauncher?.launch(permissionList.toTypedArray())
        }
    }

    private fun startCaptcha() {
        // The listener is created once and reused by later captcha runs. It reads withdrawInfo
        // when each callback fires, so it always sees the current value.
        AppConstants.state.verifying = true
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    LogUtils.d(logTag, "Guide 8874 onClose 用户关闭验证码 ")
                    // Every close type except VERIFY_SUCCESS_CLOSE reports code 3, including
                    // USER_CLOSE and TIP_CLOSE.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        reportCancelled()
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtils.d(logTag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtils.d(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtils.d(logTag, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.d(logTag, "YiDunVerify code = $code msg = $msg")
                    reportCancelled()
                }

                override fun onReady() {
                    LogUtils.d(logTag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, message: String) {
                    LogUtils.d(
                        logTag,
                        "YiDunVerify result = $result validate = $validate msg = $message"
                    )
                    // A non-empty validate token is sent with captcha_id for server checking. An
                    // empty one goes to reportYiDunVerifyError, which the verifyErrorReport
                    // observer handles.
                    if (!TextUtils.isEmpty(validate)) {
                        //验证成功
                        LogUtils.d(logTag, "YiDunVerify 验证成功 ")
                        withdrawInfo ?: return
                        LogUtils.d("签到调用212111", "")
                        vm.requestYiDunVerify(validate, withdrawInfo?.captcha_id ?: "")
                    } else {
                        //验证失败
                        LogUtils.d(logTag, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }
            }
        }

        val captchaId = withdrawInfo?.captcha_id
        // A verify_mode equal to MODE_CAPTCHA's string shows a visible captcha; any other value,
        // null included, uses intelligent no-sense mode. The timeout is 10 * 1000 = 10000 ms. With
        // an empty captchaId nothing is shown, so no listener callback fires.
        val isModeCaptcha =
            CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode
        if (!TextUtils.isEmpty(captchaId)) {
            LogUtils.d(logTag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val mode =
                if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA
                else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
            val captchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(mode)
                .listener(captchaListener)
                .timeout(10 * 1000L)
                .debug(AppConstants.instance.isDebug())
                .build(activity)
            Captcha.getInstance().init(captchaConfiguration).validate()
        }
    }

    /**
     * Skipped when data is null or the activity is destroyed. Otherwise withdrawInfo is replaced
     * and the withdrawal gates run again.
     */
    private fun handleSecondWithdrawInfo(data: NewerSecondSignInWithdrawInfoBean?) {
        if (activity?.isDestroyed != true && data != null) {
            withdrawInfo = data.tx_daata
            LogUtils.d("签到调用2121", "")
            submitWithdraw()
        }
    }

    private fun onNewerSignInResult(
        isSuccess: Boolean?,
        data: NewerSignInWithdrawResultBean?
    ) {
        if (activity?.isDestroyed == true) return
        LogUtils.d("签到调用2020", "$isSuccess  $signInType")

        if (isSuccess == true) {
            when (signInType) {
                1 -> {
                    signInType = 2
                    // 今日首次签到未看视频且提现金额为0.01时，不走验证码
                    if (!(dailyGold?.today == 1 && watchedVideo == false && withdrawInfo?.money?.toFloat() == 0.01f)
                        && withdrawInfo?.is_verify_captcha == true
                    ) {
                        LogUtils.d("签到调用221", "")
                        startCaptcha()
                        return
                    }
                    LogUtils.d("签到调用4343", "")
                    // After one second the request is repeated with signInType now "2", so its
                    // success goes to the final branch.
                    GlobalScope.launch {
                        delay(1000L)
                        LogUtils.d("签到调用45545", "")
                        vm.requestNewerSignInWithdrawResult(
                            withdrawInfo?.money ?: "",
                            withdrawInfo?.type ?: "",
                            withdrawInfo?.withdraw_id.toString(),
                            signInType.toString(),
                            "2"
                        )
                    }
                }

                2 -> {
                    if (activity?.isDestroyed == true) return
                    Log.e("lisi", "提现成功---")
                    resultCallback?.invoke(1)
                    // The remaining balance decides the dialog. If it is 0 or below, the
                    // all-withdrawn dialog shows withdrawInfo.money. Otherwise the partial dialog
                    // shows the money from the response.
                    val shengyuMoney = withdrawInfo?.shengyu_money ?: "0"
                    val balance = shengyuMoney.toFloat()
                    if (balance <= 0) {
                        showSignInAllWithdrawDialog(withdrawInfo?.money)
                    } else {
                        showPartWithdrawDialog(data?.money.toString())
                    }
                }

                else -> {}
            }
        } else {
            reportCancelled()
        }
    }

    /**
     * Gates run in order: binding first, then phone verification, then the request. Only bind_ali
     * == false triggers binding, so null passes. Captcha is not checked here; it is checked in
     * onNewerSignInResult after the first success.
     */
    internal fun submitWithdraw() {
        withdrawInfo ?: return
        if (sevenSignInBean?.bind_ali == false) {
            //说明没有绑定支付宝
            LogUtils.d("签到调用99", sevenSignInBean?.bind_ali.toString())
            phoneVerifier?.bindAliPay()
        } else if (withdrawInfo?.is_verify_phone == true) {
            //说明没有认证手机号，直接调起一键登录认证
            LogUtils.d("签到调用1010", withdrawInfo?.is_verify_phone.toString())
            yiDunVerifyPhone()
        } else {
            //可以直接提现
            LogUtils.d("签到调用1111", "")

            vm.requestNewerSignInWithdrawResult(
                withdrawInfo?.money ?: "",
                withdrawInfo?.type ?: "",
                withdrawInfo?.withdraw_id.toString(),
                signInType.toString(),
                "2"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerifyEvent?) {
        if (activity?.isDestroyed == true) return
        event?.let {
            // Only events whose tag equals logTag are handled, which is the tag the
            // OneKeyLoginManager calls in this class pass.
            if (!TextUtils.equals(logTag, it.tag)) return@let
            LogUtils.d("签到调用3434", "")
            withdrawInfo?.is_verify_phone = false
            submitWithdraw()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageAuthEvent(event: CloseMessageAuthEvent?) {
        if (activity?.isDestroyed == true) return
        event?.let {
            // Only events with isClose set report code 3; other events are ignored.
            if (it.isClose) {
                LogUtils.d("签到调用2323", "")
                reportCancelled()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoEvent(event: WatchVideoEvent?) {
        if (activity?.isDestroyed == true) return
        // NEWER_SIGN_IN closes the sign-in dialog and submits. SIGN_IN_BALANCE closes the balance
        // dialog, then submits if sign-in is finished, or else asks for second sign-in data for
        // the picked day.
        when (event?.position) {
            AdPosition.NEWER_SIGN_IN -> {
                newerSignInDialog?.dismiss()
                LogUtils.d("签到调用3535", "")
                submitWithdraw()
            }

            AdPosition.SIGN_IN_BALANCE -> {
                // Ignored when no day was picked and sign-in is not finished, since neither path
                // has the data it needs.
                if (dailyGold == null && !signedFinish) return
                balanceDialog?.dismiss()
                LogUtils.d("签到调用3636", "")
                if (signedFinish)
                    submitWithdraw()
                else vm.requestNewerSecondSignInData(dailyGold?.day.toString())
            }
        }
    }

    internal fun showRewardVideo(param: RewardVideoParam) {
        // The presenter is fetched once and reused for later videos. An empty or null taskId or
        // did is sent as "".
        if (rewardPresenter == null) {
            rewardPresenter = BestInterFullRewardAdPresenter.getInstance(activity!!)
        }
        val taskId = param.taskId
        val did = param.did
        val presenterInfo = RewardAdRequest(activity!!, param.type)
        presenterInfo.setTaskInfo(
            param.position,
            if (TextUtils.isEmpty(taskId)) "" else taskId,
            if (TextUtils.isEmpty(did)) "" else did
        )
        presenterInfo.setCallback(SignInHelperClosure2(param, this))
        // rewardScene is reset to 0 before each show.
        AppConstants.state.rewardScene = 0
        rewardPresenter?.showAd(activity!!, presenterInfo, RewardAdCallback(presenterInfo))
    }

    internal fun reportCancelled() {
        resultCallback?.invoke(3)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPartWithdrawDialog(money: String?) {
        PartWithdrawDialog.show(activity, money, withdrawInfo?.jrqdsy_money) {
            // A video not yet watched gives 1. A video watched with no cached ad gives 2. A video
            // watched with a cached ad gives 3.
            val integer = if (watchedVideo == false) 1 else if (AdCacheHelper.hasCachedAd(
                    activity!!
                ) == false
            ) 2 else 3
            LogUtils.d("签到调用1717", "${integer}  $signedFinish  $watchedVideo")
            // Before sign-in is finished the video path is always offered; after it, the offer
            // depends on jlsp_num being 1.
            var b = true
            if (signedFinish) {
                b = withdrawInfo?.jlsp_num == 1
            }
            LogUtils.d("签到调用4848", "${b}")

            showUserSignInBalanceDialog(
                integer,
                withdrawInfo?.shengyu_money ?: "0.00", b, txgzUrl
            )
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun showUserSignInBalanceDialog(
        type: Int?,
        yueMoney: String?,
        watchVideo: Boolean?,
        txgzUrl: String?
    ) {
        // Example: "3.5" is formatted as "3.50". A null yueMoney passes null to %.2f, which
        // formats as "null".
        val dailyYueMoney = yueMoney?.toFloat()
        val yueMoney2 = String.format("%.2f", dailyYueMoney)
        val balanceDialog = UserSignInBalanceDialog.show(activity!!, fragment, type,
            yueMoney2, watchVideo,
            txgzUrl, sevenSignInBean?.yue_text, { integer ->
                if (dailyGold == null && !signedFinish) return@show
                LogUtils.d("签到调用1818", "$integer")
                // Option 1 restarts at step 1 and marks the video as watched. Option 3 reports
                // code 3. Other values do nothing in this lambda.
                when (integer) {
                    1 -> {
                        signInType = 1
                        watchedVideo = true
                        if (watchVideo == true) {
                            ADTransitionDialog.show(
                                activity,
                                listener = SignInHelperShowUserSignInBalanceDialogClosure1x1(this)
                            )
                        } else {
                            LogUtils.d("签到调用2929", "$integer")
                            // Finished sign-ins submit right away; otherwise the work runs in a
                            // GlobalScope coroutine closure.
                            if (signedFinish) submitWithdraw()
                            else GlobalScope.launch(block = SignInHelperShowUserSignInBalanceDialogClosure1x2(this))
                        }
                    }

                    3 -> {
                        reportCancelled()
                    }
                }

            }, SignInHelperShowUserSignInBalanceDialogClosure2(type, this, txgzUrl)
        )
        this.balanceDialog = balanceDialog
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignInAllWithdrawDialog(money: String?) {
        // Closing this dialog sends code 3 through reportCancelled, even though the withdrawal
        // succeeded.
        MakePaymentDialog.show(
            activity!!,
            money ?: "0.00",
            title = "签到余额全部提现",
            moduleType = "签到余额全部提现",
            showAd = true,
            type = 2
        ) {
            reportCancelled()
        }
    }

    companion object : SingletonHolder<SignInHelper>(SignInHelperCompanionClosure) {

        /**
         * vm is created on first access and shared by every SignInHelper instance; all observers
         * and requests in this class go through it.
         */
        internal val vm by lazy(SignInHelperCompanionVmClosure2)

    }
}
