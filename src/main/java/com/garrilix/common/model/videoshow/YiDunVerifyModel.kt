/*
 * Holds a response whose nested result flag is nullable and defaults to false.
 */
package com.garrilix.common.model.videoshow

data class YiDunVerifyModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    data class Result(
        var result: Boolean? = false
    )
}
