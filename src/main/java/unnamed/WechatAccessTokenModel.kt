package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 微信登录Token 实体
 *
 * @property accessToken 接口调用凭证
 * @property expiresIn access_token超时时间
 * @property openid 授权用户唯一标识
 * @property refreshToken 用户刷新access_token
 * @property scope 用户授权的作用域
 * @property unionid 用户统一标识
 */
data class WechatAccessTokenModel(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("scope")
    var scope: String = "",
    @SerializedName("unionid")
    var unionid: String = ""
)
