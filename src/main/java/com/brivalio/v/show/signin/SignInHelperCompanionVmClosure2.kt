/*
 * Factory function object that builds a new SignInViewModel on each call.
 */
package com.brivalio.v.show.signin

internal object SignInHelperCompanionVmClosure2 : () -> SignInViewModel {
    override fun invoke() = SignInViewModel()
}
