/*
 * Wraps a scan callback so that a possibly null result model reaches the action as an
 * ImageScanResult tagged with the given type.
 */
package com.garrilix.ssdb.viewmodel

import com.garrilix.common.bean.ToolScanResultModel

internal class ToolCameraViewModelScanImageClosure(
    private val action: (ToolCameraViewModel.ImageScanResult) -> Unit,
    private val type: String
) : (ToolScanResultModel?) -> Unit {
    override fun invoke(model: ToolScanResultModel?) {
        action.invoke(ToolCameraViewModel.ImageScanResult(type, model))
    }
}
