/*
 * Holds user profile fields that Gson parses, each bound to its JSON key through @SerializedName.
 * Every field has a default of empty or zero, so a key that is absent from the JSON leaves that
 * default in place.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WechatUserInfo(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("privilege")
    var privilege: List<Any> = emptyList(),
    @SerializedName("province")
    var province: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("unionid")
    var unionid: String = ""
)
