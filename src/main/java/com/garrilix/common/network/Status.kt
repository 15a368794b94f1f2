/*
 * The three phases a NetworkResult reports, each set by one of its factories.
 */
package com.garrilix.common.network

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
