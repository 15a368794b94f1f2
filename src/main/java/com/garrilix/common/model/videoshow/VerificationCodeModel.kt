/*
 * Holds a Gson-parsed verification-code response, where the code string comes from the JSON key
 * "yzm" inside result.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class VerificationCodeModel(
	@SerializedName("code")
var code: Int = 0,
	@SerializedName("msg")
var msg: String = "",
	@SerializedName("result")
var result: Result = Result()
) {
	data class Result(
		@SerializedName("yzm")
var yzm: String = ""
	)
}
