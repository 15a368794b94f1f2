/*
 * Holds wechat_account, an integer contact_tips code and money as a Double defaulting to 0.0.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeWithdrawResultBean(
    //提现的微信号
    var wechat_account: String? = "",
    //联系提示
    var contact_tips: Int? = 0,

    var money: Double? = 0.0
) {
}
