/*
 * Passes the received key unchanged to the wrapped action.
 */
package com.garrilix.ssdb.viewmodel

internal class ToolCameraViewModelUploadImageClosure(private val action: (String) -> Unit) : (String) -> Unit {
    override fun invoke(key: String) {
        action(key)
    }
}
