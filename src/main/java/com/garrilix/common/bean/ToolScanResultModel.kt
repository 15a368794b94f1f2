/*
 * Models a scan result that Gson fills from JSON keys and that @Parcelize lets travel in a Parcel.
 * It holds a text, an image address, a count stored as a string, and a list of items. Each item
 * carries a name, probability, calorie, link and an optional box.
 */
package com.garrilix.common.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolScanResultModel(
        @SerializedName("record_id") var record_id: String? = "",
        @SerializedName("text") var text: String? = "",
        @SerializedName("list") var list: MutableList<Item?>? = null,
        @SerializedName("img_url") var image_url: String? = "",
        @SerializedName("count") var count: String? = "",
        var type: Int? = 0) : Parcelable {

    @Parcelize
    data class Item(
            @SerializedName("name") var name: String? = "",
            @SerializedName("probability") var probability: String? = "",
            @SerializedName("calorie") var calorie: String? = "",
            @SerializedName("location") var location: Location? = null,
            @SerializedName("baike_url") var baike_url: String? = "") : Parcelable

    @Parcelize
    data class Location(
            @SerializedName("width") var width: Int? = 0,
            @SerializedName("height") var height: Int? = 0,
            @SerializedName("top") var top: Int? = 0,
            @SerializedName("left") var left: Int? = 0) : Parcelable
}
