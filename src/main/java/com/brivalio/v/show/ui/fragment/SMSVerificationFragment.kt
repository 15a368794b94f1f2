/*
 * Binds a phone number by SMS code. A click handler, bound through data binding, checks the input
 * and calls the view model. The view model's LiveData results are observed to start the resend
 * countdown or to finish the screen. The launch position comes from the arguments, or from saved
 * state when the arguments give nothing, and it is written back on save. After a successful bind,
 * a non-empty launch position is posted as a UserVerifyEvent; otherwise the shared login state is
 * set to true. Leaving through the title bar or the back button finishes the activity and posts
 * CloseMessageAuthEvent.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.CloseMessageAuthEvent
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentSmsVerificationBinding
import com.brivalio.v.show.viewmodel.SMSVerificationViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.CodeTimer
import unnamed.DimenUtil
import unnamed.PhoneValidator
import unnamed.ToastUtil

class SMSVerificationFragment : BaseDbFragment<SMSVerificationViewModel, FragmentSmsVerificationBinding>() {

    private var codeTimer: CodeTimer? = null
    /**
     * Set only by sendCode after the number passes validation, so submit uses the number the code
     * was requested for, not whatever the input shows later.
     */
    private var phone = ""
    private var launchPosition = ""

    override fun layoutId() = R.layout.fragment_sms_verification

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString(KEY_LAUNCH_POSITION, "")?.let { launchPosition = it }
        // Saved state is read only when the arguments gave an empty value, so a non-empty argument
        // always wins.
        if (launchPosition.isEmpty() && savedInstanceState != null) {
            launchPosition = savedInstanceState.getString(KEY_LAUNCH_POSITION, "")
        }

        mDatabind.setPresenter(ClickHandler())
        // Binds mViewModel, so binding state and the observed results are the same object.
        mDatabind.setViewModel(mViewModel)

        DimenUtil.adaptStatusBar(activity)
        DimenUtil.adaptNavigationBar(activity)

        // CodeTimer works on sendCodeText with 60; it is started only after codeSentResult reports
        // success and is cancelled in onDestroyView.
        codeTimer = CodeTimer(mDatabind.sendCodeText, 60)

        //标题栏按钮点击监听
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
                EventBus.getDefault().post(CloseMessageAuthEvent(true))
            }
        })

        //返回监听
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
                EventBus.getDefault().post(CloseMessageAuthEvent(true))
            }
        })
    }

    override fun createObserver() {
        mViewModel.bindPhoneResult.observe(viewLifecycleOwner) {
            if (!isPageDestroyed()) {
                ToastUtil.show("绑定手机号成功")
                if (launchPosition.isNotEmpty()) {
                    EventBus.getDefault().post(UserVerifyEvent(true, launchPosition))
                } else {
                    appViewModel.loginState.value = true
                }
                activity?.finish()
            }
        }
        mViewModel.codeSentResult.observe(this) { success ->
            if (!isPageDestroyed() && success) {
                codeTimer?.start()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_LAUNCH_POSITION, launchPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        codeTimer?.cancel()
        super.onDestroyView()
    }

    inner class ClickHandler {

        fun sendCode() {
            val phoneNum = mDatabind.phoneInput.text.toString()
            if (PhoneValidator.isValid(phoneNum)) {
                phone = phoneNum
                mViewModel.getVerificationCode(phone)
            } else {
                ToastUtil.show("请输入正确的手机号")
            }
        }

        fun submit() {
            // This shows the toast until sendCode has accepted a number, because phone starts out
            // empty.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(mDatabind.codeInput.text.toString())) {
                mViewModel.bindPhoneInfo(phone, mDatabind.codeInput.text.toString())
            } else {
                ToastUtil.show("请填写完整信息")
            }
        }
    }

    companion object {
        private const val KEY_LAUNCH_POSITION = "launch_sms_position"
    }
}
