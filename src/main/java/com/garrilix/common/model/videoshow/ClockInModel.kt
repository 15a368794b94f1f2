/*
 * Holds a response parsed by Gson: code and msg sit at the top level, and result carries a list of
 * entries, a URL string, a start and end pair, and several counters and ids. Every field has a
 * default, so Kotlin generates a no-arg constructor and any key missing from the JSON keeps its
 * empty or zero value.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ClockInModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("dakaList")
        var dakaList: List<Daka> = listOf(),
        @SerializedName("gui_ze_url")
        var guiZeUrl: String = "",
        @SerializedName("jindu")
        var jindu: Jindu = Jindu(),
        @SerializedName("l_x_daka")
        var lXDaka: Int = 0,
        @SerializedName("success_num")
        var successNum: Int = 0,
        @SerializedName("is_now_status")
        var isNowStatus: Int = 0,
        @SerializedName("is_now_id")
        var isNowId: Int = 0
    ) {
        /**
         * Each entry implements MultiItemEntity, so a multi-type list adapter reads itemType to
         * pick its layout. itemType and spanSize have no SerializedName key, so they stay 0 and 1
         * unless set after parsing.
         */
        data class Daka(
            @SerializedName("add_day")
            var addDay: String = "",
            @SerializedName("add_time")
            var addTime: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("num")
            var num: Int = 0,
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("uid")
            var uid: String = "",
            @SerializedName("is_now")
            var isNow: Boolean = false,
            @SerializedName("name_text")
            var nameText: String = "",
            override var itemType: Int = 0,
            var spanSize: Int = 1
        ) : MultiItemEntity

        data class Jindu(
            @SerializedName("end")
            var end: Int = 0,
            @SerializedName("start")
            var start: Int = 0
        )
    }
}
