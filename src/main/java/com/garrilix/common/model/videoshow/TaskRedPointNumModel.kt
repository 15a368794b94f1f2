/*
 * Holds a Gson-parsed response whose result wraps a single count, num.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class TaskRedPointNumModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {

    /**
     * Its only parameter has a default, so an absent num stays 0.
     */
    data class Result(
        @SerializedName("num")
        var num: Int = 0
    )
}
