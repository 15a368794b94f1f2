/*
 * Holds Gson-mapped user id, Alipay open id and auth code, each defaulting to an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ALiAccessTokenModel(

        @SerializedName("user_id")
        var userId:String = "",

        @SerializedName("alipay_open_id")
        var aLiPayOpenId:String = "",

        @SerializedName("auth_code")
        var authCode:String = "",
)
