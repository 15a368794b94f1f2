/*
 * Drives the verification and withdrawal steps behind a withdrawal screen. A fragment first calls
 * attachFragment, which creates the repository and bind helper, registers the permission launcher
 * and preinitialises one-click phone login. A slider captcha is shown through
 * startYiDunCaptchaVerify, and its listener sends a non-empty validate token to the repository or
 * reports the failure. One-click phone verification runs through checkPhonePermission, which
 * requests the phone permission when needed and publishes the token pair on phoneVerifyLiveData.
 * Repository answers come back through the LoadDataListener callbacks onto one dataLiveData
 * stream, failures wrapped in RequestFailModel, while Alipay bind outcomes go to zfbBindLiveData.
 */
package com.brivalio.v.show.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.WithdrawResult
import com.garrilix.common.bean.YIDunAuthBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.constant.ModelRequestType
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.RequestFailModel
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.Captcha.CloseType
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaConfiguration.Builder
import com.netease.nis.captcha.CaptchaConfiguration.ModeType
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.AliPayBindHelper
import unnamed.LoadDataListener
import unnamed.Logger
import unnamed.OneKeyLoginManager
import unnamed.ToastUtil
import unnamed.WithdrawRepo
import unnamed.AliPayBindListener

/**
 * Open for screen-specific subclasses; the instance itself is the listener handed to both the bind
 * helper and the repository, so their results land in the overrides below.
 */
open class WithdrawBaseViewModel : BaseViewModel(), AliPayBindListener, LoadDataListener<Any> {
    private val logTag = "WithdrawViewModel"
    /**
     * Null until attachFragment runs; every repository call goes through ?. so calls made before
     * attaching do nothing.
     */
    private var withdrawRepo: WithdrawRepo? = null

    /**
     * 支付宝绑定-LiveData
     */
    val zfbBindLiveData = MutableLiveData<Any>()

    /**
     * 请求的结果-LiveData
     */
    val dataLiveData = MutableLiveData<Any>()

    init {
        val dataUpdateLiveData = MutableLiveData<Any>()
    }

    /**
     * 手机号一键校验结果-LiveData
     * 成功时包含YDToken和accessCode，失败时为空列表
     */
    val phoneVerifyLiveData = MutableLiveData<List<String>>()

    /**
     * Assigned only in attachFragment, so checkPhonePermission reaching the launch branch before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    val withdrawLiveData = MutableLiveData<Any>()
    private var authHelper: AliPayBindHelper? = null
    /**
     * Balances the EventBus registration made in attachFragment.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Notified when the captcha closes by the user or by its tip, but not after a successful
     * verification.
     */
    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * 易盾验证码校验失败，上报服务端
     */
    fun reportVerifyError() {
        Logger.i(logTag, "==易盾验证码校验======失败调用服务端接口(Yidun/errRecord)")
        withdrawRepo?.reportVerifyError()
    }

    /**
     * 校验手机号绑定，用一键校验返回的信息，去绑定服务端接口
     */
    fun bindOneClickPhone(token: String, accessToken: String) {
        Logger.d(logTag, "==易盾手机号校验===== 调用服务端接口( Yidun/oneclick)绑定信息")
        withdrawRepo?.bindOneClickPhone(token, accessToken)
    }

    override fun onAliPayBindSuccess() {
        Log.d(logTag, "绑定支付宝bindZfbSuccess() called")
        // Success posts the Int 200 while failure posts the error text, so observers of this
        // LiveData tell the outcomes apart by value type.
        zfbBindLiveData.value = 200
    }

    /**
     * 预先初始化一键验证
     */
    fun requestPhoneAuth(activity: Activity) {
        OneKeyLoginManager.getInstance().initQuickLogin(activity, false)
    }

    /**
     * 开始易盾验证码校验
     */

    private var captchaListener: CaptchaListener? = null
    fun startYiDunCaptchaVerify(activity: Activity, captchaId: String?, mode: String?) {
        Logger.d(logTag, "==易盾验证码校验=====开始======yiDunCaptchaVerify:")
        AppConstants.instance.setAdShowing(true)
        // The listener is built on the first call and reused afterwards, so the captchaId it
        // forwards in onValidate is the one captured on that first call.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(type: CloseType) {
                    Logger.d(logTag, "易盾验证码校验=====onClose ---$type")
                    if (type === CloseType.USER_CLOSE) {
                        dismissListener?.onDismiss()
                        Logger.d(logTag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (type === CloseType.VERIFY_SUCCESS_CLOSE) {
                        Logger.d(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (type === CloseType.TIP_CLOSE) {
                        Logger.d(logTag, "YiDunVerify onClose loading关闭")
                        dismissListener?.onDismiss()
                    }
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(
                        logTag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate string means the user passed; it goes to the server
                    // with captchaId, and the answer returns through onLoadDataSuccess.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(
                            logTag,
                            "==易盾验证码校验=====onValidate 验证成功 调用服务端Yidun/verify接口进行校验"
                        )
                        submitYiDunValidate(validate, captchaId)
                    } else {
                        Logger.d(logTag, "==易盾验证码校验=====onValidate 验证失败 ")
                        reportVerifyError()
                    }
                }

                // Errors are only logged; they neither notify dismissListener nor report to the
                // server.
                override fun onError(code: Int, msg: String) {
                    Logger.d(
                        logTag,
                        "==易盾验证码校验=====onError YiDunVerify code = $code msg = $msg"
                    )
                }

                override fun onReady() {
                    Logger.d(logTag, "==易盾验证码校验===== onReady")
                }
            }
        }
        if (!TextUtils.isEmpty(captchaId)) {
            // Example: mode equal to the text of MODE_CAPTCHA selects the visible captcha; null or
            // any other string falls back to the intelligent no-sense mode.
            val mode_captcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == mode
            Logger.d(logTag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $mode_captcha")
            val configuration = Builder()
                .captchaId(captchaId)
                .size("small")
                .mode(
                    if (mode_captcha) ModeType.MODE_CAPTCHA else ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(1000 * 10)
                .debug(AppConstants.instance.isDebug())
                .build(activity)
            // init replaces the singleton's configuration on every call, then validate shows the
            // captcha.
            Captcha.getInstance().init(configuration).validate()
        } else {
            Logger.d(logTag, "==易盾验证码校验=====captchaId 为empty 无法启动")
        }
    }

    /**
     * 取消手机认证
     **/
    fun cancelPhoneAuth() {
        authHelper?.cancel()
    }

    override fun onAliPayBindFailure(errMsg: String?) {
        Log.d(logTag, "绑定支付宝bindZfbFail() called with: errMsg = $errMsg")
        zfbBindLiveData.value = errMsg!!
    }

    fun attachFragment(fragment: Fragment) {
        // Guarded so attaching more than once does not register with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        authHelper = AliPayBindHelper(fragment.activity, this)
        withdrawRepo = WithdrawRepo(fragment.activity, this)
        // registerForActivityResult must run before the fragment is started, so attachFragment
        // belongs in early fragment setup; each call replaces the launcher.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { aBoolean: Boolean ->
            if (!aBoolean) {
                ToastUtil.show("缺少该权限可能导致一键验证失败!")
            }
            // Whether granted or not, the check reruns: a grant leads on to one-click login, a
            // denial either asks again or falls back to SMS verification.
            fragment.activity?.let {
                checkPhonePermission(it)
            }
        }
        //发起手机登录-唤起一键验证
        fragment.activity?.let {
            // Preinitialises one-click login on attach, ahead of any oneKeyLogin call from
            // checkPhonePermission.
            requestPhoneAuth(it)
        }
    }

    /**
     * 服务端接口调用成功的回调
     */
    override fun onLoadDataSuccess(result: Any?, requestType: Int) {
        var resp = result
        // Stamps a WithdrawResult with the request type so observers can tell which request
        // produced it.
        if (resp is WithdrawResult) {
            resp.status = requestType
        }
        val className = resp?.javaClass?.name
        Logger.d(logTag, "==onLoadDataSuccess:className:$className")
        // Request type 211 or a YIDunAuthBean.Result counts as the phone-binding answer; a null
        // result there is replaced by an empty YIDunAuthBean.Result so observers never receive
        // null for it, while the other branches only log.
        if (requestType == 211 || resp is YIDunAuthBean.Result) {
            if (resp == null) {
                resp = YIDunAuthBean.Result()
            }
            Logger.d(logTag, "==易盾手机号校验======服务端接口调用成功，开始提现$className")
        } else if (resp is YiDunVerifyModel.Result) {
            Logger.d(logTag, "==易盾验证码校验======服务端接口调用成功，开始提现$className")
        } else if (resp is YiDunVerifyErrorBean.Result) {
            Logger.d(logTag, "==易盾验证码校验======失败原因服务端接口调用成功$className")
        } else if (resp is WithdrawResult) {
            Logger.d(logTag, "==易盾提现======服务端接口调用成功$className")
        }
        // Every success type shares dataLiveData, so observers dispatch on the runtime type;
        // setValue requires the main thread, so repository callbacks must arrive there.
        dataLiveData.value = resp
    }

    /**
     * The repository's answer comes back through onLoadDataSuccess or onLoadDataFail.
     */
    fun startWithdraw(money: String, withdraw_id: String, type: String, prepay: String, pay_type: String) {
        Logger.i(logTag, "==易盾校验通过后======开始提现了。。。")
        withdrawRepo?.startWithdraw(money, withdraw_id, type, prepay, pay_type)
    }

    /**
     * 提交验证
     */
    fun submitYiDunValidate(validate: String, captchaId: String?) {
        Logger.d(logTag, "==易盾验证码校验======调用服务端接口(Yidun/verify)")
        withdrawRepo?.submitYiDunValidate(validate, captchaId)
    }

    override fun onLoadDataFail(errMsg: String?, requestType: Int) {
        Logger.d(
            logTag,
            "==接口请求失败，errMsg:" + errMsg + ";requestType:" + ModelRequestType.values()[requestType]
        )
        // Failures ride the same dataLiveData, with errCode holding the request type rather than a
        // server code.
        val failModel = RequestFailModel()
        failModel.errCode = requestType
        failModel.errMsg = errMsg!!
        dataLiveData.value = failModel
    }

    fun showPermissionDialog(requireActivity: Activity) {
        // Reached when the permission is missing and no rationale may be shown; switches to SMS
        // verification under lotteryTag.
        OneKeyLoginManager.getInstance().launchSmsVerification(requireActivity, lotteryTag)
    }

    /**
     * 手机号一键校验-权限判断
     */
    fun checkPhonePermission(activity: Activity) {
        val needApplyPermission: MutableList<String?> = ArrayList()
        val permission: String
        //android11适配
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        // Stays 0 while the permission can still be requested; -1 means it is missing and
        // shouldShowRequestPermissionRationale returned false.
        var checkState = 0
        try {
            if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val b: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                if (!b) {
                    checkState = -1
                }
                needApplyPermission.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty list means the permission is held, so one-click login runs at once.
        if (needApplyPermission.size == 0) {
            Logger.d(logTag, "==易盾手机号校验===== 开始校验")
            //权限都申请了，直接校验手机号绑定
            OneKeyLoginManager.getInstance()
                .oneKeyLogin(activity, { YDToken: String, accessCode: String ->
                    val result: MutableList<String> = ArrayList()
                    // Both values must be non-empty; otherwise an empty list is posted, which
                    // observers read as failure.
                    if (YDToken.isNotEmpty() && accessCode.isNotEmpty()) {
                        Logger.d(logTag, "==易盾手机号校验===== 成功")
                        result.add(YDToken)
                        result.add(accessCode)
                        phoneVerifyLiveData.value = result
                    } else {
                        Logger.d(
                            logTag,
                            "==易盾手机号校验===== 成功 但 YDToken||accessCode为空，相当于失败"
                        )
                        phoneVerifyLiveData.value = result
                    }
                }, lotteryTag)
        } else if (checkState == 0) {
            Logger.d(logTag, "==易盾手机号校验===== Manifest.permission.READ_PHONE_STATE未授权，开始申请权限")
            // The launcher's callback calls this method again with the user's answer in effect.
            permissionLauncher.launch(permission)
        } else {
            Logger.d(logTag, "==易盾手机号校验===== Manifest.permission.READ_PHONE_STATE未授权，且已经禁止询问")
            showPermissionDialog(activity)
        }
    }

    companion object {
        /**
         * Tag passed to both one-click login and SMS verification.
         */
        private val lotteryTag = "NineLotteryWithdraw"
    }
}
