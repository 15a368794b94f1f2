/*
 * Implementers rerun their own loading whenever reloadPage is called.
 */
package com.garrilix.common.network

/**
 * A page that can load its data again (e.g. from its error view).
 */
interface Refreshable {
    fun reloadPage()
}
