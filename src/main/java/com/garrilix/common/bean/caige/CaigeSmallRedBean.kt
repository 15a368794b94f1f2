/*
 * Immutable data holder where gold is text but red is a Double.
 */
package com.garrilix.common.bean.caige

data class CaigeSmallRedBean(
    val flag: String,
    val gold: String,
    val red: Double
)
