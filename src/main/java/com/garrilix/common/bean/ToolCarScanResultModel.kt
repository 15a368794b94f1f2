/*
 * The outer class only groups two Gson data classes: Result holds the record id, image link, color
 * result and the item list, and each Item holds a name, score and year.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Car-model recognition: the first resultData entry is the best match.
 */
class ToolCarScanResultModel {
    /**
     * type has no SerializedName, so Gson matches it by its field name.
     */
    data class Result(
        @SerializedName("record_id")
        var recordId: String? = "",
        @SerializedName("img_url")
        var imgUrl: String? = "",
        @SerializedName("color_result")
        var colorResult: String? = "",
        @SerializedName("result")
        var resultData: List<Item>? = null,
        var type: Int = 0
    )

    data class Item(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("score")
        var score: Double = 0.0,
        @SerializedName("year")
        var year: String? = ""
    )
}
