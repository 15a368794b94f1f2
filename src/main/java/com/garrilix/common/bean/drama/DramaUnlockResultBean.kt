/*
 * Holds gold and yb amounts as nullable strings, each defaulting to "0.0".
 */
package com.garrilix.common.bean.drama

data class DramaUnlockResultBean(
    /**
     * 金币数量
     */
    var gold: String? = "0.0",
    /**
     * 元宝数量
     */
    var yb: String? = "0.0"
) {
}
