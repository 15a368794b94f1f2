package com.garrilix.common.bean

/**
 * Whether the user is in the Alipay RTA target group.
 */
data class RtaIsTargetBean(
    var is_rta_target: Boolean? = false
)
