/*
 * Factory function object that builds a new SignInHelper on each call.
 */
package com.brivalio.v.show.signin

internal object SignInHelperCompanionClosure : () -> SignInHelper {
    override fun invoke() = SignInHelper()
}
