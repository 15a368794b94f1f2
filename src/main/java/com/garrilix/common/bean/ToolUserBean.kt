/*
 * Mutable, fully nullable user profile holder with nested about-list entries.
 */
package com.garrilix.common.bean

/**
 * zx_url lacks a default, so callers must always pass it.
 */
data class ToolUserBean(
    var aboutList: List<AboutListBean>? = emptyList(),//关于列表
    var user_img: String? = "",//用户头像
    var name: String? = "",//用户名字
    var bind_wx:Boolean?=false,
    var zx_url:String?,

    ) {

    /**
     * notice also lacks a default.
     */
    data class AboutListBean(
        var id: Int? = 0,
        var text: String? = "",
        var url: String? = "",
        var img: String? = "" ,
        var notice:Boolean?
    )


}
