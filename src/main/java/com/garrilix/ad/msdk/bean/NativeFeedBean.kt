/*
 * Immutable holder; module_type has no default, so callers must pass it.
 */
package com.garrilix.ad.msdk.bean

data class NativeFeedBean(
    val isDialog: Boolean = true,
    val module_type: String,
    val did: String = ""
)
