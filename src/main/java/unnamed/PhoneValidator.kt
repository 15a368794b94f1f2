/*
 * Null gives false, and the whole string must match, so spaces or a +86 prefix fail.
 */
package unnamed

/** Mainland mobile numbers: 11 digits starting with 1 and 3-9. */
object PhoneValidator {
    private val pattern = Regex("^1[3-9]\\d{9}$")

    fun isValid(phone: String?) = phone != null && pattern.matches(phone)
}
