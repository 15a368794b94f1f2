/*
 * Reports a failed scan as an ImageScanResult with the given type and a null model, ignoring the
 * failure details.
 */
package com.garrilix.ssdb.viewmodel

import com.garrilix.common.network.mvvm.RequestFailModel

internal class ToolCameraViewModelScanImageClosure2(
    private val action: (ToolCameraViewModel.ImageScanResult) -> Unit,
    private val type: String
) : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        action.invoke(ToolCameraViewModel.ImageScanResult(type, null))
    }
}
