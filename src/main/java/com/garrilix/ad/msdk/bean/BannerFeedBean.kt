/*
 * Mutable holder of three nullable fields, each with a non-null default.
 */
package com.garrilix.ad.msdk.bean

data class BannerFeedBean(
    var smallAdType: Int? = 1,
    var module_type: String? = "",
    var isDarkStyle: Boolean? = false,
)
