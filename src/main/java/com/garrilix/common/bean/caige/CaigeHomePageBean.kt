package com.garrilix.common.bean.caige

/**
 * 描述 :首页
 */
data class CaigeHomePageBean(
    var gl_tixian:String,
    var yb_tixian:String,
    var gold: Double,      //现金
    var gold_dan_wei:String,       //现金单位
    var ybgold: Int,             //元宝数
    var ybgold_dan_wei:String,            //元宝单位
    var fb_jl_time: Int,       //每日达标累计时间
    var is_fb: Int,
    val answer_interval: AnswerInterval,
    var cg_fb_num:Int,
    var skip_doublereward_num:Int
)
