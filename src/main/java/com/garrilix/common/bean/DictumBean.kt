/*
 * Gson model: the JSON key one maps to a nested One with author, content and typeid.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class DictumBean(
    @SerializedName("one")
    var one: One
) {
    data class One(
        @SerializedName("author")
        var author: String,
        @SerializedName("content")
        var content: String,
        @SerializedName("typeid")
        var typeid: Int
    )
}
