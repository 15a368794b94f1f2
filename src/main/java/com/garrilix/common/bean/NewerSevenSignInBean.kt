/*
 * Holds a seven-day sign-in state: completion flags, display texts, per-day entries and withdrawal
 * info. Every field is nullable and has a default.
 */
package com.garrilix.common.bean

/**
 * Every parameter has a default, so a no-argument instance exists. tx_daata is filled by calling
 * NewerSignInWithdrawInfoBean's no-argument constructor.
 */
data class NewerSevenSignInBean(
    var signed_finish: Boolean? = false, // 是否签到完成
    var today_finish: Boolean? = false, // 今日是否签到
    var title: String? = "",
    var daily_gold: List<DailyGold>? = emptyList(), // 签到列表
    var bind_ali: Boolean? = false, // 是否绑定支付宝
    var txgz_url: String? = "", // 提现规则
    var shengyu_money: String? = "0", // 保留余额
    var btn_text: String? = "点我提现",
    var yue_text: String? = "余额保留至提现完毕",
    var gdydz_qiandao_text1: String? = "",
    var qlt_src: String? = "",
    var tx_daata: NewerSignInWithdrawInfoBean? = NewerSignInWithdrawInfoBean()
) {
    /**
     * Only the first eight fields have defaults, so the last seven must always be passed when
     * building an entry.
     */
    data class DailyGold(
        var is_signed: Int? = 0,//是否今天已经打卡了
        var status: String? = "",
        var is_today: Boolean? = false,
        var day: Int? = 1,
        var money: Int? = 0,
        var jlsp_num: Int? = 0,
        var today_is_qdtx: Boolean? = false,
        var withdraw_id: String? = "",
        var captcha_id: String?,
        var verify_mode: String?,
        var is_verify_captcha: Boolean,
        var is_verify_phone: Boolean,
        var jiaobiao: String?,
        var today: Int,
        var type: String,
    )
}
