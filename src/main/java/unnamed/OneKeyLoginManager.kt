/*
 * Drives one-tap phone login through the quick-login SDK and falls back to an SMS verification
 * screen. initQuickLogin must run first: it creates the SDK instance, installs the dialog UI and
 * prefetches the number. Only a successful prefetch sets the flag that oneKeyLogin checks. Tokens
 * go either to a caller block or to the shared app view model, depending on launchPosition, and
 * any failure opens the SMS screen.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.videoshow.YiDunAuthModel
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.resources.Credentials
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.brivalio.v.show.ui.fragment.SMSVerificationFragment

class OneKeyLoginManager private constructor() {

    private var quickLogin: QuickLogin? = null

    private var mobilePrefetched = false

    private val tag = OneKeyLoginManager::class.java.simpleName

    companion object {

        private var instance: OneKeyLoginManager? = null

        private fun createInstance(): OneKeyLoginManager {
            instance = if (instance == null) {
                OneKeyLoginManager()
            } else {
                instance
            }
            return instance!!
        }

        /**
         * Synchronized so that concurrent first calls create only one instance; createInstance is
         * reached only through here.
         */
        @Synchronized
        fun getInstance() = createInstance()
    }

    /**
     * Opens SMSVerificationFragment in a host activity, passing launchPosition under
     * launch_sms_position.
     */
    fun launchSmsVerification(activity: Activity, launchPosition: String?) {
        val bundle = Bundle()
        bundle.putString("launch_sms_position", launchPosition)
        BaseReplaceFragmentActivity.start(SMSVerificationFragment(), activity, bundle)
    }

    fun oneKeyLogin(
        activity: Activity,
        block: ((token: String, accessCode: String) -> Unit)? = null,
        launchPosition: String? = ""
    ) {
        // Without a prefetched number, one-tap login is skipped and the SMS screen opens.
        if (mobilePrefetched) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    Logger.d(tag, "onGetTokenSuccess")
                    quickLogin?.quitActivity()
                    // Both token parts must be non-empty. A non-empty launchPosition sends them to
                    // block, while an empty or null one posts them to yiDunAuthData.
                    if (!TextUtils.isEmpty(YDToken) && !TextUtils.isEmpty(accessCode)) {
                        if (!TextUtils.isEmpty(launchPosition)) {
                            block?.invoke(YDToken, accessCode)
                        } else {
                            appViewModel.yiDunAuthData.value = YiDunAuthModel(YDToken, accessCode)
                        }
                    } else {
                        launchSmsVerification(activity, launchPosition)
                    }
                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    Logger.d(tag, "onGetTokenError msg==$msg")
                    quickLogin?.quitActivity()
                    launchSmsVerification(activity, launchPosition)
                }

            })
        } else {
            quickLogin?.quitActivity()
            launchSmsVerification(activity, launchPosition)
        }
    }

    fun initQuickLogin(activity: Activity, fallbackToSms: Boolean, launchPosition: String? = "") {
        // Each call replaces the SDK reference, and mobilePrefetched stays as any earlier prefetch
        // set it.
        quickLogin = QuickLogin.getInstance(activity, Credentials.appSecret)

        // The custom "other phone" view closes the SDK screen and opens SMS verification.
        quickLogin?.setUnifyUiConfig(
            LoginUiConfigFactory.createUiConfig(activity) { _, _ ->
                quickLogin?.quitActivity()
                launchSmsVerification(activity, launchPosition)

            }
        )

        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                Logger.d(tag, "预取号成功")
                mobilePrefetched = true
                // With fallbackToSms true, success starts oneKeyLogin right away without a block,
                // so the tokens go to the view model; with it false, only the flag is set.
                if (fallbackToSms) {
                    oneKeyLogin(activity)
                }
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                Logger.d(tag, "预取号失败")
                if (fallbackToSms) {
                    launchSmsVerification(activity, launchPosition)
                }
            }

        })

    }

}
