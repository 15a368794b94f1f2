/*
 * Names the ad position numbers shared across screens, several under two names each, and also
 * serves as an event carrying a rewarded ad's success, source, type and extra text.
 */
package com.garrilix.common.event

/**
 * The ad positions a reward video is shown for (one value may carry the names of several
 * screens), and, as an event, the report that an ad of [adType] was rewarded.
 */
class AdPosition(val success: Boolean, val source: String, val adType: Int, val extra: String) {
    companion object {
        const val AD_TYPE_REWARD = 1
        const val CIRCLE_RED = 1080
        /**
         * An alias shares its value, so code that matches on the number cannot tell HOME_WHEEL
         * from CIRCLE_RED.
         */
        const val HOME_WHEEL = CIRCLE_RED
        const val YUAN_BAO = 1081
        const val HOME_INGOT = YUAN_BAO
        const val NEW_USER_RED = 1082
        const val SHORT_VIDEO = NEW_USER_RED
        const val TASK = 1083
        const val DAILY_TASK = TASK
        const val YUANBAO = 1084
        /**
         * YUANBAO (1084) and YUAN_BAO (1081) are different positions despite their near-identical
         * names.
         */
        const val DAILY_INGOT_REWARD = YUANBAO
        const val TYPE_REFRESH = 1085
        const val RED_PACKET_WITHDRAW_DIALOG = TYPE_REFRESH
        const val TYPE_ECPM = 1086
        const val INGOT_WITHDRAW_DIALOG = TYPE_ECPM
        const val DRAMA_REWARD = 1093
        const val DRAMA_VIDEO = 1094
        const val DRAW_OUT = 1095
        const val RED_ENVELOPE = 1096
        const val NEWER_SIGN_IN = 1053
        const val SIGN_IN_BALANCE = 1054
    }
}
