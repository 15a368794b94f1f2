/*
 * Holds a response code and message, with equals and hashCode written out to compare both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BaseRequestModel(
    @SerializedName("code") private var code: Int = 0,
    @SerializedName("msg") private var msg: String = ""

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BaseRequestModel) {
            return false
        }

        val model = other as BaseRequestModel?

        if (code != model!!.code) {
            return false
        }
        return if (msg != model.msg) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = code
        // Combines both fields with the usual 31 multiplier, e.g. code 2 gives 62 plus the message
        // hash.
        result = 31 * result + msg.hashCode()
        return result
    }
}
