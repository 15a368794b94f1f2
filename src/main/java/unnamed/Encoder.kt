package unnamed

import android.util.Base64

/**
 * The Base64 text of a request body.
 */
object Encoder {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
