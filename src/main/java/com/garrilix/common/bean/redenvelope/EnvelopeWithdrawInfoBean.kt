/*
 * Holds the binding flags, a money string and nested tixian_gui_ze rules; every field is nullable
 * but starts non-null.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeWithdrawInfoBean(
    //是否已经绑定支付宝   true   false
    var bind_zfb: Boolean? = false,
    //是否已经绑定微信   true   false
    var bind_wx: Boolean? = false,

    /**   金额 */
    var money: String? = "",
    var tixian_gui_ze: Tixian_gui_ze? = Tixian_gui_ze()

) {
    /**
     * Per-withdrawal verification settings; verify_mode, captcha_id and type are plain strings
     * defaulting to empty.
     */
    data class Tixian_gui_ze(
        //本次提现是否需要手机验证
        var is_verify_phone :Boolean?= false,
        //本次提现是否需要验证码验证
        var is_verify_captcha: Boolean?= false,
        var verify_mode: String?= "",
        var captcha_id: String?= "",
        var type :String?= ""
    )
}
