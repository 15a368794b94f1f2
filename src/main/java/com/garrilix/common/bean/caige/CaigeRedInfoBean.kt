/*
 * Immutable data holder; equality and copy use all four constructor properties.
 */
package com.garrilix.common.bean.caige

data class CaigeRedInfoBean(
    val gold: Int,
    val red_id: String,
    val xiao_gold: String,
    val yb: Int
)
