/*
 * Immutable data holder wrapping one string flag, compared by value.
 */
package com.garrilix.common.bean.caige

data class CaigeDatiBean(
    val flag: String
)
