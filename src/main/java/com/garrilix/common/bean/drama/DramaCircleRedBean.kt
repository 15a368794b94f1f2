/*
 * Holds share text, a start and end value, a highest gold amount and two spTab texts; start is
 * text while end is a number.
 */
package com.garrilix.common.bean.drama

data class DramaCircleRedBean(
    var str: String? = "",                      //分享文案
    var start: String? = "0",                   //开始
    var end: Int? = 0,                        //结束
    var zui_gao: Int? = 0,                    //最高金币
    var sp_tap_text_one: String? = "",            //spTab文案一
    var sp_tap_text_two: String? = "",            //spTab文案二
)
