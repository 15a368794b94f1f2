/*
 * Holds three required, mutable FoodDetail lists, one per meal key.
 */
package com.garrilix.common.bean

data class Food(
    var breakfast_today: MutableList<FoodDetail>,
    var lunch_today: MutableList<FoodDetail>,
    var dinner_today: MutableList<FoodDetail>
)
