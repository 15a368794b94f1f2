/*
 * Holds the LiveData state of a red-paper withdrawal page and runs its account-binding and
 * withdrawal requests. WeChat binding is a chain: getWechatAccessToken passes the token and openid
 * to getWechatUserInfo, which stores the profile and passes it to bindWechatInfo. The Alipay,
 * YiDun, phone and withdrawal requests are single calls. Results go either to this model's
 * LiveData or to the shared appViewModel. Successful bindings are also recorded as SpHelper flags.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.YIDunAuthBean
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import com.garrilix.mvvm.net.wechatApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import unnamed.createRequestManager
import unnamed.SpHelper
import unnamed.ToastUtil

class RedPaperViewModel : BaseViewModel(){

    val canWithdraw = MutableLiveData<Boolean>()                 //当前是否允许提现,这里置灰
    val verifyResult = MutableLiveData<YiDunVerifyModel.Result>()  // 获取易盾验证结果
    val wechatNickname = MutableLiveData<String>()               //微信昵称
    val aliPayUserId = MutableLiveData<String>()                 //阿里的pay user id
    val withdrawHint = MutableLiveData<String>()                 //提现提示（达到提现界限，可以提现，未达到不可提现）
    val ydToken = MutableLiveData<String>()                      //易盾服务端 一键登录Token
    val rewardCount = MutableLiveData<Int>()                     //结果奖励总金额
    val aliPayAuthUrl = MutableLiveData<String>()                //支付宝授权请求地址
    val wechatAccessToken = MutableLiveData<String>()            //微信的accessToken（登陆获取）
    val wechatMessage = MutableLiveData<String>()                //微信获取授权结果，错误消息提示
    val phoneBound = MutableLiveData<Boolean>()                  //是否绑定了手机号
    val todayWithdrawTip = MutableLiveData<String>()             //收下和提现，旁边的文字提示
    val aliPayAuthStr = MutableLiveData<String>()                // 支付宝授权
    val wechatBound = MutableLiveData<Boolean>()                  // 是否绑定微信
    val aliPayBound = MutableLiveData<Boolean>()                  // 是否绑定支付宝
    val withdrawText = MutableLiveData<String>()                  // 提现按钮文字
    val aliPayBoundFlag = MutableLiveData<Boolean>()                  // 是否绑定支付宝

    //是否提现中
    val withdrawing = MutableLiveData<Boolean>()

    // read by the gold-coin and red-paper page bindings
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val label = MutableLiveData<String>()
    val count = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val money = MutableLiveData<String>()
    val tip = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val caption = MutableLiveData<String>()
    val desc = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val visible = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean>()
    val depositSelected = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()

    /**
     * Sets the defaults the page shows before any request returns: not withdrawing, withdrawal
     * allowed, a zero-person tip and the button text.
     */
    init{
        withdrawing.value = false
        canWithdraw.value = true
        todayWithdrawTip.value = "今日已有0人提现"
        withdrawText.value = "去提现"
    }


    /**
     * 微信登陆返回的accessToken，获取用户信息
     */
    private fun getWechatUserInfo(access_token: String, openid: String) {
        // requestNoCheck takes three blocks: the request, the success handler and the error
        // handler. An error only shows a toast with errorMsg and changes no state.
        requestNoCheck(
            {
                wechatApiService.getUserInfo(access_token,openid)
            },

            {
                //保存微信用户信息
                appViewModel.wechatUserInfo.value = it
                // bindWechatInfo takes only strings, so sex is converted first. The seven values
                // must stay in the order postSevenParams expects, since they are passed by
                // position.
                bindWechatInfo(it.nickname, it.headimgurl,
                    it.sex.toString(),it.country,it.openid,
                     it.province,it.city)

                //登陆信息成功获取到了，保存到本地
                if(!TextUtils.isEmpty(it.openid)) {
                    SpHelper.putString("KEY_WX_OPEN_ID", it.openid)
                }
            },

            {
                ToastUtil.show("错误:" + it.errorMsg)
            }


        )
    }



    private fun bindWechatInfo(nickname: String, headImgUrl: String, sex: String,
                               country: String, openId: String, province: String, city: String) {
        // Only a success callback is passed, so the IS_SUCCESS_WECHAT flag and toast appear only
        // when binding succeeds.
        createRequestManager().postSevenParams(nickname,headImgUrl,sex,
                country,openId,province,city,RequestManagerSuccess {
            //绑定微信成功
            SpHelper.putBoolean("IS_SUCCESS_WECHAT", true)
            ToastUtil.show("绑定微信成功")
        })
    }


    /**
     * 获取微信的accessToken
     */
    fun getWechatAccessToken(appid: String, secret: String, code: String, grant_type: String) {
        // Exchanges the authorization code for a token. On success, the token and openid go
        // straight on to getWechatUserInfo.
        requestNoCheck(
            {
                wechatApiService.getAccessToken(appid,secret,code,grant_type)
            },

            {
                getWechatUserInfo(it.accessToken, it.openid)
            },

            {
                ToastUtil.show("错误:" + it.errorMsg)
            }
        )

    }




    /**
     * 获取易盾验证结果
     */
    fun requestYiDunVerify(validate: String, captchaId: String) {

        createRequestManager().postTwoParamsA(validate,captchaId, RequestManagerSuccess {
            // A null result is ignored, so verifyResult observers keep the previous value instead
            // of receiving null.
            if (it != null) {
                verifyResult.value = it
            }
        })
    }


    /**
     * 绑定支付宝信息
     */
    fun bindALiPayInfo(user_id: String, alipay_open_id: String, auth_code: String) {

        // The IS_SUCCESS_ALIPAY flag is written only in the success callback.
        createRequestManager().postTripleB(user_id,alipay_open_id,auth_code, RequestManagerSuccess {
            //绑定支付宝成功
            SpHelper.putBoolean("IS_SUCCESS_ALIPAY", true)
            ToastUtil.show("绑定支付宝成功")

        })

    }



    /**
     * 请求提现
     */
    fun requestWithdrawDeposit(type: String, withdraw_id: String, pay_type: String,
                               type_rd: String) {

        createRequestManager().postFourParams(type,withdraw_id,pay_type,type_rd, RequestManagerSuccess {
            // pay_type is copied onto the result so observers of depositSuccess know which channel
            // was used. A null result is still posted, so those observers must handle null.
            if (it != null) {
                it.payType = pay_type
            }
            appViewModel.depositSuccess.value = it   //提现成功，提现后的各项数据
        })

    }



    /**
     * 获取支付宝授权信息
     */
    fun requestGetALiPayAuth() {

        createRequestManager().postDefaultM(RequestManagerSuccess {
            // Only authStr is published from the response. A null response leaves aliPayAuthStr
            // unchanged.
            if (it != null) {
                aliPayAuthStr.value = it.authStr
            }


        })

    }


    /**
     * 绑定手机号
     */
    fun bindYDInfo(token: String, accessToken: String) {
        // RequestManagerFailKT takes a success block and a failure block. Both post to
        // appViewModel.phoneBound, so observers hear either outcome. The local IS_SUCCESS_PHONE
        // flag is set only on success.
        createRequestManager().postPairA(token,accessToken,
                RequestManagerFailKT<YIDunAuthBean.Result>({
                    //绑定手机号成功, 存储绑定成功信息到本地
                    SpHelper.putBoolean("IS_SUCCESS_PHONE", true)
                    ToastUtil.show("认证手机号成功")

                    //通知消息传递，已经绑定手机号了
                    appViewModel.phoneBound.value = true
                },{
                    appViewModel.phoneBound.value = false
                }))
    }


}
