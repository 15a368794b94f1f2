/*
 * One food entry; every field has a default, and isCheck starts false.
 */
package com.garrilix.common.bean

data class FoodDetail(
    var name: String="",
    var hot: Int = 0,
    var img: String = "",
    var isCheck: Boolean = false
)
