/*
 * Holds one string constant that other code reads as Credentials.appSecret.
 */
package com.garrilix.resources

/**
 * The app's business id at the quick-login (carrier one-tap) service.
 */
object Credentials {
    const val appSecret = "c0154a230da7b429ff01a4e753069954"
}
