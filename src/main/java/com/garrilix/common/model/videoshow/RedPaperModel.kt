/*
 * Describes one JSON response that Gson maps onto nested data classes. The outer envelope holds a
 * status code, a message and a Result. Result holds account figures, rule-page links and switches,
 * plus an LList with two lists of entries, one of UserGold and one of UserYb. Each JSON key is
 * fixed by its @SerializedName annotation, so Kotlin names can change but the annotation strings
 * must match the server. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor that Gson uses, and any key missing from the JSON keeps its default.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

/**
 * code and msg carry the response status. result defaults to an empty Result, so reading nested
 * fields needs no null check when the key is absent.
 */
data class RedPaperModel(

    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("result")
    var result: Result = Result()


) {

    /**
     * goldToYuan, ybToYuan, userGoldNum, userYbNum and tiXianTaDayNum are strings, not numbers, so
     * any arithmetic on them must parse them first. glTixian, payNum1 and payNum2 arrive as Int.
     * yzsm is the only nullable property in the whole model, so it alone may be read as null.
     */
    data class Result(

        @SerializedName("g_ze_url")
        var gZeUrl: String = "",

        @SerializedName("gl_gui_ze_url")
        var glGuiZeUrl: String = "",

        @SerializedName("gl_tixian")
        var glTixian: Int = 0,

        @SerializedName("l_list")
        var lList: LList = LList(),

        @SerializedName("sjtx_switch")
        var sjtxSwitch: Boolean = false,

        @SerializedName("sjtx_today")
        var sjtxToday: Boolean = false,

        @SerializedName("wx_is_bn")
        var wxIsBn: String = "",

        @SerializedName("yb_gui_ze_url")
        var ybGuiZeUrl: String = "",

        @SerializedName("zf_is_bn")
        var zfIsBn: String = "",

        @SerializedName("goldToYuan")
        var goldToYuan: String = "",

        @SerializedName("ybToYuan")
        var ybToYuan: String = "",

        @SerializedName("userGold")
        var userGoldNum: String = "",

        @SerializedName("userYb")
        var userYbNum: String = "",

        @SerializedName("tiXianTaDayNum")
        var tiXianTaDayNum: String = "",

        @SerializedName("is_verify_captcha")
        var isVerifyCaptcha: Boolean = false,

        @SerializedName("pay_num1")
        var payNum1: Int = 0,

        @SerializedName("pay_num2")
        var payNum2: Int = 0,

        @SerializedName("yzsm")
        var yzsm: String? = "",




        ) {

        /**
         * Both lists default to empty, so a missing l_list or a missing inner key yields zero
         * entries rather than null.
         */
        data class LList(

            @SerializedName("user_gold")
            var userGoldList: List<UserGold> = listOf(),

            @SerializedName("user_yb")
            var userYbList: List<UserYb> = listOf()

        ) {

            /**
             * money is a Double, while jineText and descText are strings. showMoney is the only
             * property here whose default is true, so an entry without show_money still has it
             * set. isNuser and isVerifyPhone are Int, not Boolean, so a check on them needs a
             * value comparison. type is a String here but an Int in UserYb, so code handling both
             * lists must treat type differently.
             */
            data class UserGold(


                @SerializedName("captcha_id")
                var captchaId: String = "",

                @SerializedName("day_video")
                var dayVideo: Int = 0,

                @SerializedName("expl_text")
                var explText: String = "",

                @SerializedName("is_big")
                var isBig: Boolean = false,

                @SerializedName("is_nuser")
                var isNuser: Int = 0,

                @SerializedName("is_verify_captcha")
                var isVerifyCaptcha: Boolean = false,

                @SerializedName("is_verify_phone")
                var isVerifyPhone: Int = 0,

                @SerializedName("jine_text")
                var jineText: String = "",

                @SerializedName("desc_text")
                var descText: String = "",


                @SerializedName("jlsp_min_num")
                var jlspMinNum: Int = 0,

                @SerializedName("jlsp_num")
                var jlspNum: Int = 0,

                @SerializedName("ltv")
                var ltv: Int = 0,

                @SerializedName("money")
                var money: Double = 0.0,

                @SerializedName("money_not_enough_tips")
                var moneyNotEnoughTips: String = "",

                @SerializedName("need_video")
                var needVideo: Int = 0,

                @SerializedName("qdjiesuo")
                var qdjiesuo: Boolean = false,

                @SerializedName("shengyu_num_text")
                var shengyuNumText: String = "",

                @SerializedName("show_money")
                var showMoney: Boolean = true,

                @SerializedName("type")
                var type: String = "",

                @SerializedName("unlock")
                var unlock: Boolean = false,

                @SerializedName("unlock_text")
                var unlockText: String = "",

                @SerializedName("verify_mode")
                var verifyMode: String = "",

                @SerializedName("withdraw_id")
                var withdrawId: String = "",


                @SerializedName("is_select")
                var isSelect: Boolean = false

            )

            /**
             * Unlike UserGold, entries have numeric appId and id, and shengyuNum comes both as an
             * Int and as the string shengyuNumText. maxMoney and maxLtv are Int while money is a
             * Double, so comparing money with maxMoney mixes types. showMoney, unlock and explText
             * do not exist here.
             */
            data class UserYb(


                @SerializedName("app_id")
                var appId: Int = 0,

                @SerializedName("id")
                var id: Int = 0,


                @SerializedName("captcha_id")
                var captchaId: String = "",

                @SerializedName("verify_mode")
                var verifyMode: String = "",

                @SerializedName("is_nuser")
                var isNuser: Int = 0,

                @SerializedName("is_verify_phone")
                var isVerifyPhone: Int = 0,

                @SerializedName("jlsp_min_num")
                var jlspMinNum: Int = 0,

                @SerializedName("jlsp_num")
                var jlspNum: Int = 0,

                @SerializedName("ltv")
                var ltv: Int = 0,

                @SerializedName("max_ltv")
                var maxLtv: Int = 0,

                @SerializedName("max_money")
                var maxMoney: Int = 0,

                @SerializedName("money")
                var money: Double = 0.0,

                @SerializedName("num")
                var num: Int = 0,

                @SerializedName("nuser_text")
                var nuserText: String = "",

                @SerializedName("shengyu_num")
                var shengyuNum: Int = 0,

                @SerializedName("shengyu_num_text")
                var shengyuNumText: String = "",

                @SerializedName("sign_num")
                var signNum: Int = 0,

                @SerializedName("type")
                var type: Int = 0,

                @SerializedName("vip_zs")
                var vipZs: String = "",

                @SerializedName("is_select")
                var isSelect: Boolean = false,

                @SerializedName("is_big")
                var isBig: Boolean = false
            )
        }
    }
}
