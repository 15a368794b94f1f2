/*
 * Requests a verification code for a phone number, then binds the phone with that number and a
 * code. Outcomes are reported through two LiveData flags.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.network.mvvm.RequestManagerFailKT

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.createRequestManager
import unnamed.ToastUtil

class SMSVerificationViewModel : BaseViewModel() {

    val bindPhoneResult = MutableLiveData<Boolean>()
    val codeSentResult = MutableLiveData<Boolean>()




    fun getVerificationCode(phone: String) {
        createRequestManager().postSingleE(phone, RequestManagerFailKT(
            {
               codeSentResult.value = true
                ToastUtil.show("获取验证码成功")
            },
            {
                // On failure the flag is set to false, so observers can tell a failed send from no
                // result yet; the failure's errMsg is then shown.
                codeSentResult.value = false
                ToastUtil.show(it.errMsg)
            }
        ))
    }

    fun bindPhoneInfo( phone:String,code:String) {
        createRequestManager().postPairB(phone,code,RequestManagerFailKT(
            {
                // Only success is posted here. On failure bindPhoneResult keeps its previous
                // value, so observers never receive false from this call.
                bindPhoneResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)

            }
        ))
    }

}
