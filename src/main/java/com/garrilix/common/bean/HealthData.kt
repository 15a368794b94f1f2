/*
 * Mutable holder of two strings and a nullable Food; every property has a default, so it can be
 * built without arguments.
 */
package com.garrilix.common.bean

data class HealthData(
    var str: String = "",
    var hyj: String = "",
    var food: Food? = null
)
