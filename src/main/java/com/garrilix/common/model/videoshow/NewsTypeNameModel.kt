/*
 * Holds a Gson-parsed response whose result is a list of tap entries, each a key and name pair.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class NewsTypeNameModel (
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
){
    data class Result(
        @SerializedName("tap")
        var tap: List<Tap> = listOf()
    ) {
        data class Tap(
            @SerializedName("key")
            var key: String = "",
            @SerializedName("name")
            var name: String = ""
        )
    }
}
