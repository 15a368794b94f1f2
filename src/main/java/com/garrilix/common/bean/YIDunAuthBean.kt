/*
 * Nullable response holder whose result defaults to an empty Result rather than null.
 */
package com.garrilix.common.bean

//易盾
data class YIDunAuthBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
){
    data class Result(
        var msg:String? = ""
    )


} //易盾
