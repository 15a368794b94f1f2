/*
 * Data holder in which tx_money is a Double defaulting to 0.0 and the other four fields are
 * strings defaulting to empty.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each serialized key repeats its property name.
 */
data class RedPacketBean(
    @SerializedName("tx_money")
    var tx_money: Double = 0.0,

    @SerializedName("hongbao_gold")
    var hongbao_gold: String = "",

    @SerializedName("did")
    var did: String = "",

    @SerializedName("hongbao_money_text") var hongbao_money_text: String = "",

    @SerializedName("hongbao_target_text") var hongbao_target_text: String = ""
)
