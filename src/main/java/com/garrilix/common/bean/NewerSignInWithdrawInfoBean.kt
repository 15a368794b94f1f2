/*
 * Plain holder of withdrawal details; every field is nullable and mutable and has a default value.
 */
package com.garrilix.common.bean

/**
 * Amounts are strings defaulting to "0.00" or "0", while counts and withdraw_id are Ints.
 */
data class NewerSignInWithdrawInfoBean(
    var money: String? = "0.00",
    var shengyu_money: String? = "0.00",
    var type: String? = "",
    var is_verify_phone: Boolean? = false,
    var is_verify_captcha: Boolean? = false,
    var verify_mode: String? = "",
    var captcha_id: String? = "",
    var withdraw_id: Int? = 0,
    var jlsp_num: Int? = 0,
    var jrqdsy_money: String? = "0",
    var er_jlsp_num: Int? = 0
)
