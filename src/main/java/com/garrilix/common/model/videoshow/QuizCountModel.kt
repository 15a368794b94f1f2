/*
 * Holds a Gson-parsed response whose result gives two counts, right_num and wrong_num, each zero
 * when its key is missing.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class QuizCountModel (
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
){
    data class Result(
        @SerializedName("right_num")
        var right_num: Int = 0,
        @SerializedName("wrong_num")
        var wrong_num: Int = 0
    )
}
