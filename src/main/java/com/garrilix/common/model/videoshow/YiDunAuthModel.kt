/*
 * Holds a token and an accessToken, both empty strings by default.
 */
package com.garrilix.common.model.videoshow

data class YiDunAuthModel(
	var token : String = "",
	var accessToken : String = ""
)
