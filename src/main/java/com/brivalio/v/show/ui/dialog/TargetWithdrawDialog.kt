/*
 * Runs a withdrawal popup that shows the configured amount. Its withdraw button either requests
 * the payout directly or first completes an Alipay authorization round trip. Requests go out on
 * one LoginViewModel shared through the companion, and results return through observers registered
 * in the ᡢ override, so those must be in place before any click. The auth chain runs from auth
 * string to PayUtil, pay event, bind request, bind result and then the withdrawal request. A
 * non-null result sets the withdrawn flag, passes the amount to withdrawResultListener and
 * dismisses the popup.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.TargetWithdrawResultBean
import unnamed.ToastUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogTargetWithdrawBinding
import com.brivalio.v.show.viewmodel.LoginViewModel
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.PayEvent
import unnamed.PayUtil
import unnamed.createCenterPopup
import unnamed.ClickGuard

@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(private val mActivity: AppCompatActivity,private val withdrawResultListener: (String) -> Unit,
                           private val closeListener: () -> Unit) : CenterPopupView(mActivity) {

    /**
     * Stays null until ᡢ binds popupImplView; every access is null-safe.
     */
    private var binding: DialogTargetWithdrawBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_target_withdraw
    }

    /**
     * Logs the show event once super.ᚋ has run.
     */
    override fun ᚋ() {
        super.ᚋ()

        Analytics.getInstance().onEvent(AppConstants.instance, "1yuanpopup-show")
    }

    override fun ᡢ() {
        super.ᡢ()
        binding = DataBindingUtil.bind<DialogTargetWithdrawBinding>(popupImplView)
        binding?.run {
            this.setHandler(ClickHandler())
            // For example, "1.00" becomes "1.00元" with a length of 5, so the span covers index 4
            // to 5 and sets only 元 to 27 dip. A null config value gives "0.00元".
            val money = AppConfig.config.getRta_money() ?: "0.00"
            val tempString = "$money"+"元"
            val ss =  SpannableString(tempString)
            val len =  ss.length
            ss.setSpan(AbsoluteSizeSpan(27, true), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.tvMoney.text =ss

            //创建晃动动画
            val shakeAnim = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)

            //开始执行动画
            binding?.tvAction?.setAnimation(shakeAnim)
        }

        // Registered after binding. Three observers use the popup as lifecycle owner, while the
        // pay event is tied to the activity.
        observeViewModel()
    }

    private fun observeViewModel(){
        vm.getAliPayAuthStr().observe(this) {
            showMessage(it)
        }
        appViewModel.payEvent.observeInActivity(mActivity) {
            handlePayEvent(it)
        }
        vm.getAliPayBindSuccess().observe(this) {
            onAlipayAuthResult(it)
        }


        vm.getTargetWithdrawResult().observe(this){
            onWithdrawResult(it)
        }
    }

    /**
     * Forwards the user id, open id and auth code from the pay event to the bind request, and
     * ignores the event once the activity is destroyed.
     */
    private fun handlePayEvent(event: PayEvent){
        if (!mActivity.isDestroyed) {
            vm.bindALiPayInfo(event.getUserId(), event.getOpenId(), event.getAuthCode())
        }
    }

    /**
     * On success it clears the sign-in flag so later clicks skip authorization, then requests the
     * withdrawal. On failure it only shows toasts, and the popup stays open.
     */
    private fun onAlipayAuthResult(isSuccess: Boolean){
        if (mActivity.isDestroyed){
            return
        }

        ToastUtil.show("支付宝登录" + if (isSuccess) "成功" else "失败")
        if (isSuccess) {
            Analytics.getInstance().onEvent(AppConstants.instance, "1yuanpopup-alipay-success")
            AppConfig.config.setIs_show_zfb_sign_in(false)
            vm.requestTargetWithdrawResult()
        } else {
            ToastUtil.show("未授权成功，提现失败")
        }

    }

    /**
     * A null result counts as failure: a toast is shown and the popup stays open so the user can
     * click again. A null money on a non-null result is reported as "0.00".
     */
    private fun onWithdrawResult(resultBean: TargetWithdrawResultBean?){
        if (mActivity.isDestroyed){
            return
        }

        if (resultBean != null) {

            Analytics.getInstance().onEvent(AppConstants.instance, "1yuanpopup-withdraw-success")
            AppConfig.config.setRta_is_tx(true)
            withdrawResultListener.invoke(resultBean.getMoney() ?: "0.00")

            ToastUtil.show("支付宝成功打款" + (resultBean.getMoney() ?: "0.00") + "元")
            dismiss()
        } else {
            ToastUtil.show("支付宝打款失败，请重试")
        }

    }

    /**
     * Receives the auth string emitted by the view model and hands it to PayUtil with the
     * activity; the resulting pay event comes back through handlePayEvent.
     */
    private fun showMessage(message: String){
        if (mActivity.isDestroyed){
            return
        }

        PayUtil.getInstance().show(message, mActivity)
    }

    inner class ClickHandler{

        /**
         * The saved sign-in flag picks the path: when set, authorization comes first; otherwise
         * the withdrawal is requested at once.
         */
        fun onWithdrawClick(){

            // Fast repeated clicks are ignored.
            if (ClickGuard.isFastClick()){
                return
            }

            Analytics.getInstance().onEvent(AppConstants.instance, "1yuanpopup-withdraw")

            val isShowZFBSignIn = AppConfig.config.isIs_show_zfb_sign_in()
            if (isShowZFBSignIn){
                //去支付宝
                vm.requestGetALiPayAuth()
            }else{

                vm.requestTargetWithdrawResult()

            }
        }

        /**
         * Dismisses before calling closeListener. The success path dismisses without calling
         * closeListener, so the two callbacks separate closing from withdrawing.
         */
        fun onCloseClick() {
            Analytics.getInstance().onEvent(AppConstants.instance, "1yuanpopup-close")
            dismiss()
            closeListener.invoke()
        }
    }


    companion object{
        /**
         * Created lazily on first access, then shared by every dialog instance, so observers from
         * each shown dialog attach to the same LiveData.
         */
        private val vm by lazy { LoginViewModel() }

        @JvmStatic
        fun show(mActivity: AppCompatActivity, withdrawResultListener: (String) -> Unit,
                 closeListener: () -> Unit){
            // Limits the popup to the full screen width and height, without a side margin.
            val popupView =  createCenterPopup(mActivity)
                .maxHeight(DensityUtil.getScreenHeight(mActivity))
                .maxWidth(DensityUtil.getScreenWidth(mActivity))
                .asCustom(TargetWithdrawDialog(mActivity, withdrawResultListener,closeListener))
                .show()

            onPopupShown(popupView)
        }

        private fun onPopupShown(popupView: BasePopupView) {

        }
    }
}
