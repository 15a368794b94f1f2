/*
 * Wraps one seven-day sign-in state, defaulting to a fresh default instance.
 */
package com.garrilix.common.bean

data class NewerSignInBean(
    var sign_data: NewerSevenSignInBean? = NewerSevenSignInBean()
)
