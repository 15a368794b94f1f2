/*
 * Runs the sign-in screen's network requests and publishes each outcome on its own live-data field
 * for observers. Every request method creates a fresh request manager and passes a
 * RequestManagerFailKT success/fail pair; success stores the response, and failure stores null, or
 * false for phone auth. The second-day sign-in request is the exception, as its failure leaves the
 * field unchanged.
 */
package com.brivalio.v.show.signin

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSignInWithdrawResultBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import unnamed.createRequestManager

class SignInViewModel : BaseViewModel() {

    /**
     * Filled by requestNewerSecondSignInData, which
     * SignInHelperShowUserSignInBalanceDialogClosure1x2 calls after its delay.
     */
    val newerSecondSignInInfo : MutableLiveData<NewerSecondSignInWithdrawInfoBean> = MutableLiveData()
    val withdrawResult: EventLiveData<NewerSignInWithdrawResultBean> = EventLiveData()
    /**
     * Set by requestYiDunPhoneAuth, which SignInHelperInitPermissionClosure1x1 calls only while
     * the activity is alive.
     */
    val phoneAuthStatus: MutableLiveData<Boolean> = MutableLiveData()
    val verifyErrorReport: MutableLiveData<YiDunVerifyErrorBean.Result> = MutableLiveData()
    val verifyResult: MutableLiveData<YiDunVerifyModel.Result> = MutableLiveData()

    fun requestYiDunVerify(validate:String,captcha_id:String){
        // Results are assigned through value, which LiveData accepts only on the main thread, so
        // these callbacks must run there.
        createRequestManager().postTwoParamsA(validate, captcha_id, RequestManagerFailKT({
            verifyResult.value = it
        }, {
            verifyResult.value = null
        }))
    }

    fun requestNewerSecondSignInData(day:String){
        // Its failure callback is empty, so a failed reload leaves any previously loaded info in
        // the field.
        createRequestManager().requestNewerSecondSignInData(day, RequestManagerFailKT(
            successMethod = {
                newerSecondSignInInfo.value = it
            },
            failMethod = {

            }))
    }

    fun requestYiDunPhoneAuth(token: String, accessToken: String) {
        createRequestManager().postPairA(token, accessToken, RequestManagerFailKT({
            phoneAuthStatus.value = true
        }, {
            phoneAuthStatus.value = false
        }))
    }

    fun reportYiDunVerifyError() {
        createRequestManager().postDefaultC(RequestManagerFailKT({
            verifyErrorReport.value = it
        }, {
            verifyErrorReport.value = null
        }))
    }

    /**
     * 新登录签到提现
     */
    fun requestNewerSignInWithdrawResult(
        money: String,
        type: String,
        withdraw_id: String,
        prepay: String,
        pay_type: String
    ) {
        createRequestManager().postFiveParamsB(
            money,
            type,
            withdraw_id,
            prepay,
            pay_type,
            RequestManagerFailKT({
                withdrawResult.value = it
            }, {
                withdrawResult.value = null
            })
        )
    }
}
