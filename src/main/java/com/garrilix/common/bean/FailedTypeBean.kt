/*
 * Gson model for errCode, errMsg and callType, defaulting to zero and empty strings.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class FailedTypeBean(
    @SerializedName("errCode")
    var errCode: Int = 0,
    @SerializedName("errMsg")
    var errMsg: String = "",
    @SerializedName("callType")
    var callType: String = ""
)
