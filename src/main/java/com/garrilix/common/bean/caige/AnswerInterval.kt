/*
 * Immutable data holder whose positional constructor takes end before start.
 */
package com.garrilix.common.bean.caige

data class AnswerInterval(
    val end: Int,
    val start: Int,
    val str: String,
    val status: Boolean
)
