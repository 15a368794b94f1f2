/*
 * Nullable response holder with a nested Result.
 */
package com.garrilix.common.bean

//易盾
data class YiDunVerifyErrorBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
){
    /**
     * captcha_verify_out_text is val, unlike the other fields here, so it cannot be reassigned.
     */
    data class Result(var captcha_verify_out: Boolean? = false,
                      val captcha_verify_out_text :String? = ""
    )


}
