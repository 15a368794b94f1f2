/*
 * Describes one red packet: amounts, id, ad ecpm, claim flag, unlock count, share text, range and
 * highest gold.
 */
package com.garrilix.common.bean.drama

/**
 * getRedId is the only non-nullable field. The jiShu default is evaluated per construction, so
 * each instance gets its own empty set.
 */
data class DramaRedBean(
   var gold: String? = "",                            //金币
   var yb: String? = "",                              //元宝
   var red_id: String? = "",                          //红包id
   var adEcpm: String? = "",                          //广告ecpm
   var getRedId: Boolean = false,                          //是否领取红包
   var unlockCount: Int? = 0,                          //解锁次数
   var str: String? = "",                          //分享文案
   var start: String? = "0",                           //开始
   var end: Int? = 0,                               //结束
   var zui_gao: Int? = 0,                            //最高金币
   var jiShu: MutableSet<Int>? = mutableSetOf(),//计数
)
