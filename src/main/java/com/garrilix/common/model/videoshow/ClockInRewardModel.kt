/*
 * Parses a response with the same code, msg and result envelope. Here result holds only a gold
 * count, which is 0 when absent.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class ClockInRewardModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("gold")
        var gold: Int = 0
    )
}
