/*
 * Retrofit interface with two suspend GET calls that return parsed bodies. The first exchanges a
 * login code for an access token. The second uses that token and the openid to fetch the user's
 * profile. The paths are relative, so they resolve against the base URL that baseUrl supplies.
 */
package com.garrilix.mvvm.net

import com.zzxy.httplibrary.HttpManager
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.WechatAccessTokenModel
import unnamed.WechatUserInfo

/**
 * WeChat's OAuth calls: the access token for a login code, then the user's profile.
 */
interface WechatService {
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(@Query("appid") appid: String, @Query("secret") secret: String,
                               @Query("code") code: String, @Query("grant_type") grantType: String): WechatAccessTokenModel

    @GET("sns/userinfo")
    suspend fun getUserInfo(@Query("access_token") accessToken: String, @Query("openid") openid: String): WechatUserInfo

    companion object {
        /** The server setting of the HTTP library (this machine's stand-in server). */
        fun baseUrl(): String = System.getProperty(HttpManager.BASE_URL_PROPERTY)
            ?: throw IllegalStateException("no server: set " + HttpManager.BASE_URL_PROPERTY)
    }
}
