/*
 * Gson model of an auth response: a status code, a message and a nested result holding one auth
 * string. Every constructor parameter has a default, so Kotlin provides a no-arg constructor, and
 * keys missing from the JSON keep their defaults.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

data class ALiAuthModel(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("result") var result: Result = Result()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ALiAuthModel) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        // The nested Result is compared through its own equals, which checks only authStr.
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = code
        result1 = 31 * result1 + msg.hashCode()
        // The hash is (code * 31 + msg hash) * 31 + result hash, and Int overflow wraps around.
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "ALiAuthModel(code=$code, msg=$msg, result=$result)"
    }


    data class Result(
        @SerializedName("auth_str") var authStr: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (authStr != other.authStr) return false

            return true
        }

        override fun hashCode(): Int {
            return authStr.hashCode()
        }

        override fun toString(): String {
            return "Result(authStr=$authStr)"
        }
    }
}
