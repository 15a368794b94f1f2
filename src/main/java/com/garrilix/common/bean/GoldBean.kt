package com.garrilix.common.bean

/**
 * Gold credited by a reward request, with the server's message.
 */
data class GoldBean(
    var gold: Float = 0f,
    var msg: String? = ""
)
