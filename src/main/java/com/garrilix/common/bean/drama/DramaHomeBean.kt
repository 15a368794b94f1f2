/*
 * Carries the coin and yuanbao balances with their units, sign-in popup and icon switches, popup
 * amount and frequency, plus qidong_chaping_switch.
 */
package com.garrilix.common.bean.drama

/**
 * Every field has a default, so an argument-free instance has the popup switch on, the icon switch
 * off and frequency 1.
 */
data class DramaHomeBean(
    var gold: Double? = 0.0,                          //金币
    var ybgold: String? = "0",                     //元宝
    var gold_dan_wei: String? = "",     //金币单位
    var ybgold_dan_wei: String? = "",   //元宝单位
    var sign_pop_switch: Boolean? = true,         //弹窗开关
    var sign_icon_switch: Boolean? = false,       //签到icon
    var sign_total_money: String? = "",       //弹窗金额
    var frequency_back_drama_play: Int? = 1,  //弹窗频率
    var qidong_chaping_switch: Int? = 1
)
