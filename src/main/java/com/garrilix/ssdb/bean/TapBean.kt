/*
 * Immutable record of text, picture, ad and type fields; fun is backtick-quoted because it is a
 * Kotlin keyword.
 */
package com.garrilix.ssdb.bean

data class TapBean(
    val ad: String,
    val ai_type: Int,
    val bottom_text: String,
    val `fun`: String,
    val pic: String,
    val top_text: String
)
