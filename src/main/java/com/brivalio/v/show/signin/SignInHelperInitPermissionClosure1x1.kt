/*
 * Takes the token pair from phone authentication and forwards it to the shared view model's
 * phone-auth request.
 */
package com.brivalio.v.show.signin

import unnamed.Logger

/**
 * 取得 token 后发起易盾手机号认证
 */
internal class SignInHelperInitPermissionClosure1x1(val helper: SignInHelper) : Function2<String, String, Unit>
{
    /**
     * Stops before the request when the activity is null or destroyed, since a null isDestroyed is
     * not false.
     */
    override fun invoke(token: String, accessToken: String) {
        Logger.d("签到调用222222", "$token   $accessToken")
        // 在activity销毁中，还调用活动验证码,这里判断一下
        if (helper.activity?.isDestroyed != false) return
        SignInHelper.vm.requestYiDunPhoneAuth(token, accessToken)
    }
}
