/*
 * Holds a withdrawal result; unlike the info bean, money here is a Double.
 */
package com.garrilix.common.bean

data class NewerSignInWithdrawResultBean(
    var wechat_account: String? = "",
    var contact_tips: Int? = 0,
    var money: Double? = 0.0
)
