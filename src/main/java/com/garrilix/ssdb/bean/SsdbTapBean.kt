/*
 * Wrapper that holds a list of TapBean entries.
 */
package com.garrilix.ssdb.bean

data class SsdbTapBean(
    val list: List<TapBean>
)
