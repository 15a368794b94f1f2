/*
 * Holds a Gson-parsed response made of a code, a msg and a nested result, which carries a money
 * amount, tip values, an account string, a pay type and texts for a button and a link.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class DepositSuccessModel (
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
){
    data class Result(
        @SerializedName("contact_tips")
        var contactTips: Int = 0,
        @SerializedName("money")
        var money: Double = 0.0,
        @SerializedName("wechat_account")
        var wechatAccount: String = "",
        @SerializedName("withdraw_tips")
        var withdrawTips: String = "",
        @SerializedName("pay_type")
        var payType: String ? = "2",
        @SerializedName("is_big")
        var is_big: Boolean? = false,
        @SerializedName("detx_btn_text")
        var detx_btn_text: String? = "",
        @SerializedName("waiter_url")
        var waiter_url: String? = ""
    ) {

    }
}
