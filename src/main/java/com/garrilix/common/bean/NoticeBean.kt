/*
 * Holds two numbers as strings, and each number has its own unit string.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each serialized key matches its property name exactly.
 */
data class NoticeBean(
    @SerializedName("redNum")
    var redNum: String = "0",

    @SerializedName("ybNum")
    var ybNum: String = "0",

    @SerializedName("redUnit")
    var redUnit: String = "元",

    @SerializedName("ybUnit")
    var ybUnit: String = "个"
)
