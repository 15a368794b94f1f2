package com.brivalio.v.show.plays.dialog

/**
 * @param index Int
 * @param size Int
 * @param title String 标题
 */
data class TitleData(
    val index: Int,
    val size: Int,
    val title: String
)
