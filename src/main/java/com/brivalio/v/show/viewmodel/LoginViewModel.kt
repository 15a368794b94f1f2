/*
 * Runs the WeChat login chain and the Alipay binding, and loads the target withdraw result,
 * publishing each outcome through LiveData that screens observe. For WeChat, getWechatAccessToken
 * exchanges the code for a token, which drives getWechatUserInfo, which then calls bindWechatInfo,
 * which finally emits to wechatBindSuccess. For Alipay, requestGetALiPayAuth fills aliPayAuthStr
 * before bindALiPayInfo reports through aliPayBindSuccess.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.mvvm.RequestFailModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import com.garrilix.mvvm.net.wechatApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import unnamed.SpHelper
import unnamed.ToastUtil
import unnamed.createRequestManager

class LoginViewModel : BaseViewModel() {
    /**
     * Set to null when the withdraw request fails, so observers must handle a null value.
     */
    private val withdrawResult = MutableLiveData<TargetWithdrawResultBean>()
    private val aliPayAuthStr = MutableLiveData<String>()
    private val wechatBindSuccess = MutableLiveData<Boolean>()
    private val aliPayBindSuccess = MutableLiveData<Boolean>()


    /**
     * 获取用户信息
     */
    private fun getWechatUserInfo(access_token: String, openid: String) {
        requestNoCheck({
            wechatApiService.getUserInfo(access_token, openid)
        }, {
            // Shares the fetched profile app-wide before binding, so other screens see it even if
            // the bind fails.
            appViewModel.wechatUserInfo.value = it
            bindWechatInfo(it.unionid, it.nickname, it.sex.toString(), it.headimgurl, it.openid, it.city, it.province)
            // An empty open id is never stored, so a previously saved id is kept.
            if (!TextUtils.isEmpty(it.openid)) {
                SpHelper.putString("KEY_WX_OPEN_ID", it.openid)
            }
        }, {
            ToastUtil.show("错误:${it.errorMsg}")
        })
    }


    /**
     * 绑定微信信息
     *
     * unionid	String	微信授权用户唯一ID
     * nickname	String	微信昵称
     * gender	String	性别
     * avatar		头像地址
     * open_id		微信open_id
     * equipment		设备
     * reg_channel		注册渠道
     */
    private fun bindWechatInfo(unionid: String, nickname: String, gender: String, avatar: String, open_id: String, equipment: String, reg_channel: String) {
        // On success a persisted flag is set and true is emitted. On failure only false is
        // emitted, and a flag saved earlier stays set.
        createRequestManager().postSevenParams(unionid, nickname, gender, avatar, open_id, equipment, reg_channel, RequestManagerFailKT({
            SpHelper.putBoolean("IS_SUCCESS_WECHAT", true)
            wechatBindSuccess.value = true
        }, { requestFailModel: RequestFailModel ->
            wechatBindSuccess.value = false
        }))
    }

    /**
     * @user_id: String, 用户id
     * @alipay_open_id: String, 支付宝open_id
     * @auth_code: String, 授权码
     */
    fun bindALiPayInfo(user_id: String, alipay_open_id: String, auth_code: String) {
        // Same pattern as the WeChat bind: the persisted flag is only ever set, never cleared on
        // failure.
        createRequestManager().postTripleB(user_id, alipay_open_id, auth_code, RequestManagerFailKT({
            SpHelper.putBoolean("IS_SUCCESS_ALIPAY", true)
            aliPayBindSuccess.value = true
        }, { requestFailModel: RequestFailModel ->
            aliPayBindSuccess.value = false
        }))
    }

    /**
     * 获取微信accessToken
     */
    fun getWechatAccessToken(appid: String, secret: String, code: String, grant_type: String) {
        requestNoCheck({
            wechatApiService.getAccessToken(appid, secret, code, grant_type)
        }, {
            // Runs only when the token call succeeds. On error a toast is shown and the chain
            // stops, so wechatBindSuccess never fires.
            getWechatUserInfo(it.accessToken, it.openid)
        }, {
            ToastUtil.show("错误:${it.errorMsg}")
        })
    }

    /**
     * The getters return the mutable LiveData itself, so callers can also set values.
     */
    fun getWechatBindSuccess(): MutableLiveData<Boolean> {
        return wechatBindSuccess
    }


    fun getAliPayBindSuccess(): MutableLiveData<Boolean> {
        return aliPayBindSuccess
    }

    fun getTargetWithdrawResult(): MutableLiveData<TargetWithdrawResultBean> {
        return withdrawResult
    }

    fun requestTargetWithdrawResult() {
        createRequestManager().getTargetWithdrawResult(RequestManagerFailKT({
            getTargetWithdrawResult().value = it
        }, { requestFailModel: RequestFailModel ->
            getTargetWithdrawResult().value = null
        }))
    }

    fun requestGetALiPayAuth() {
        createRequestManager().postDefaultM(RequestManagerSuccess {
            // A null response leaves the previous auth string unchanged. Because no failure
            // callback is passed, observers receive nothing on error.
            it?.let {
                aliPayAuthStr.value = it.authStr
            }
        })
    }

    fun getAliPayAuthStr(): MutableLiveData<String> {
        return aliPayAuthStr
    }
}
