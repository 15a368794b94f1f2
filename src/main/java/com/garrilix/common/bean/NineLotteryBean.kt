/*
 * Plain mutable holder: every field is a var, with the strings and cjData null and the flags false
 * until filled.
 */
package com.garrilix.common.bean

/**
 * The nine-grid lottery from the server: the cell pictures (cjData, made into dataList here), the
 * videos left to watch, and for a draw the prize and what the payout needs (binding, checks).
 */
class NineLotteryBean {
    var cjData: List<String>? = null
    /**
     * Unlike cjData, this starts as an empty list, so it exists before any cells are added.
     */
    var dataList: ArrayList<LotteryData>? = ArrayList()
    var jlspNum: String? = null
    var money: String? = null
    var go_type: String? = null
    var bindZfb: Boolean = false
    var bindWx: Boolean = false
    var isVerifyPhone: Boolean = false
    var isVerifyCaptcha: Boolean = false
    var captchaId: String? = null
    var verifyMode: String? = null
    var withdrawId: String? = null
    var type: String? = null
}
