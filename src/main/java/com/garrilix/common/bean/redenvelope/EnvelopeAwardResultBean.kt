/*
 * Holds two nullable integer type codes, hongbao_ad_type and hongbao_type, both defaulting to 0.
 */
package com.garrilix.common.bean.redenvelope

data class EnvelopeAwardResultBean(
    /**
     * 红包广告类型
     */
    var hongbao_ad_type: Int? = 0,
    /**
     * 红包类型
     */
    var hongbao_type: Int? = 0
) {
}
