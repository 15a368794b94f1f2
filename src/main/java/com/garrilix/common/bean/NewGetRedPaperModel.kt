/*
 * Gson-mapped response with a code, a message and a nested Result, each property bound to its JSON
 * key through @SerializedName.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON keys independently of property names; result starts as an empty
 * Result rather than null.
 */
data class NewGetRedPaperModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * gold and red are strings defaulting to "0", while start and user_red are Doubles; the keys
     * user_gold and user_red map onto the camel-case properties.
     */
    data class Result(
        @SerializedName("end")
        var end: Int = 0,
        @SerializedName("gold")
        var gold: String = "0",
        @SerializedName("red")
        var red: String = "0",
        @SerializedName("start")
        var start: Double = 0.0,
        @SerializedName("str")
        var str: String = "",
        @SerializedName("user_gold")
        var userGold: Int = 0,
        @SerializedName("user_red")
        var userRed: Double = 0.0
    )
}
